/*
 * Fills the injectable fields of a KycIdentityFormFragment from eleven providers. injectMembers
 * first sets the two base-class members through BaseActivityMembersInjector, then writes the
 * fragment's own fields one by one through the static inject methods. Each provider is queried
 * once per injectMembers call, so a second injection replaces every field with whatever the
 * providers return then.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.analytics.settings.ProfileDateMapper;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.common.DateTimeHelper;
import app.core.dialog.DatePickerFactory;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;

public final class FragmentMembersInjector2 implements MembersInjector<KycIdentityFormFragment> {

  /**
   * Used only for the base-class holder listener, separate from activityHolderProvider even though
   * both have the same type.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache, while cacheAuthProvider feeds the fragment's own cacheAuth field;
   * the two are distinct providers of the same type.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<DatePickerFactory> datePickerDialogFactoryProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<ProfileDateMapper> addtionalProfileLoadedEventDtoFactoryProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Two pairs of parameters share a type (HolderProvider and AuthCache), so swapping either pair
   * still compiles but routes each value into the other field.
   */
  public FragmentMembersInjector2(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, 
      Provider<HolderProvider> activityHolderProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<ProfileDateMapper> addtionalProfileLoadedEventDtoFactoryProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.logAnalyticProvider = logAnalyticProvider;
    this.addtionalProfileLoadedEventDtoFactoryProvider = addtionalProfileLoadedEventDtoFactoryProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Typed as the MembersInjector interface so callers depend only on injectMembers; arguments must
   * follow the same order as the constructor.
   */
  public static MembersInjector<KycIdentityFormFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, 
      Provider<HolderProvider> activityHolderProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<ProfileDateMapper> addtionalProfileLoadedEventDtoFactoryProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new FragmentMembersInjector2(
        activityholderlistenerProvider,
        cacheProvider,
        activityHolderProvider,
        dialogBottomSheetProvider,
        dlgWaitProvider,
        dateTimeProvider,
        imageHelperProvider,
        datePickerDialogFactoryProvider,
        logAnalyticProvider,
        addtionalProfileLoadedEventDtoFactoryProvider,
        cacheAuthProvider);
  }

  @Override
  public void injectMembers(KycIdentityFormFragment instance) {
    // Base-class members are set before the subclass's own fields.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The static helpers assign the fragment's fields directly, so those fields must stay visible
    // from this package.
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectLogAnalytic(instance, logAnalyticProvider.get());
    injectAddtionalProfileLoadedEventDtoFactory(instance, addtionalProfileLoadedEventDtoFactoryProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * Each static helper sets exactly one field and can be called on its own when just that
   * dependency needs replacing.
   */
  public static void injectActivityHolder(KycIdentityFormFragment instance, HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(KycIdentityFormFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDialogBottomSheet(KycIdentityFormFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDateTime(KycIdentityFormFragment instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }

  public static void injectDatePickerDialogFactory(KycIdentityFormFragment instance,
      DatePickerFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectImageHelper(KycIdentityFormFragment instance, ImageConverter imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLogAnalytic(KycIdentityFormFragment instance,
      DefaultAnalyticsPublisher logAnalytic) {
    instance.logAnalytic = logAnalytic;
  }

  public static void injectAddtionalProfileLoadedEventDtoFactory(
      KycIdentityFormFragment instance,
      ProfileDateMapper addtionalProfileLoadedEventDtoFactory) {
    instance.addtionalProfileLoadedEventDtoFactory = addtionalProfileLoadedEventDtoFactory;
  }

  /**
   * Writes the fragment-level cacheAuth, not the base-class cache set through
   * BaseActivityMembersInjector.
   */
  public static void injectCacheAuth(KycIdentityFormFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}

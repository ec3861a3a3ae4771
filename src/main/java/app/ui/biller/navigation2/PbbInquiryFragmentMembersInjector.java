/*
 * Fills nine fields of a BillerPbbFragment from nine stored providers. injectMembers first sets
 * the five fields covered by the static setters of BaseActivityMembersInjector and
 * BaseBillerActivityMembersInjector, then the four handled by this class's own setters. Each
 * provider is read once per call. The two AuthCache providers and the two DialogBottomSheet
 * providers are asked separately and may give the same object or different ones, depending on
 * their bindings.
 */
package app.ui.biller.navigation2;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class PbbInquiryFragmentMembersInjector implements MembersInjector<BillerPbbFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DialogBottomSheet> dlgBottomSheetProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Parameter order matters: providers are passed by position, and the two AuthCache and two
   * DialogBottomSheet parameters share a type. Swapping them would still compile but fill the
   * wrong fields.
   */
  public PbbInquiryFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DialogBottomSheet> dlgBottomSheetProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dlgBottomSheetProvider = dlgBottomSheetProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Static entry point that forwards the providers to the constructor in the same order.
   */
  public static MembersInjector<BillerPbbFragment> create(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DialogBottomSheet> dlgBottomSheetProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new PbbInquiryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dlgBottomSheetProvider, dataConvertProvider, cacheAuthProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(BillerPbbFragment instance) {
    // Fields are set in order of the setters' owners: activity-level fields first, then biller
    // fields, then this fragment's own. A throwing provider leaves the later fields unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDlgBottomSheet(instance, dlgBottomSheetProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * Static setters assign the field directly, so a value built elsewhere can be set without the
   * providers.
   */
  public static void injectDlgBottomSheet(BillerPbbFragment instance,
      DialogBottomSheet dlgBottomSheet) {
    instance.dlgBottomSheet = dlgBottomSheet;
  }

  public static void injectDataConvert(BillerPbbFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  /**
   * cacheAuth is a separate field from the cache set through
   * BaseActivityMembersInjector.injectCache, and each is fed by its own provider.
   */
  public static void injectCacheAuth(BillerPbbFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  /**
   * dialogBottomSheet and dlgBottomSheet are distinct fields of the same type, each filled from
   * its own provider.
   */
  public static void injectDialogBottomSheet(BillerPbbFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}

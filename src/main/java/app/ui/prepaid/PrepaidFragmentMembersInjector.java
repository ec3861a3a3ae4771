/*
 * Fills the injectable fields of a PlnTokenFragment from eight providers. injectMembers sets
 * fields in three groups: two through BaseActivityMembersInjector, three through
 * BaseBillerActivityMembersInjector, then the fragment's own three through the static setters
 * here. Each provider's get() runs once per injectMembers call.
 */
package app.ui.prepaid;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class PrepaidFragmentMembersInjector implements MembersInjector<PlnTokenFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Has the same type as cacheAuthProvider but is held and called separately; whether both yield
   * one instance depends on their bindings.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Arguments are positional, and two share the type Provider<AuthCache>. Swapping cacheProvider
   * and cacheAuthProvider still compiles but fills the wrong fields.
   */
  public PrepaidFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<PlnTokenFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new PrepaidFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, cacheAuthProvider, dataConvertProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(PlnTokenFragment fragment) {
    // Base-level fields are set before the fragment's own, so by the time cacheAuth is set both
    // caches are present; if a provider throws, every later field stays unset.
    BaseActivityMembersInjector.injectActivityHolderListener(fragment, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(fragment, cacheProvider.get());
    // The wait dialog, error dialog and analytics publisher are written through the biller base
    // injector, not through setters of this class.
    BaseBillerActivityMembersInjector.injectDlgWait(fragment, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(fragment, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(fragment, apLogAnalyticProvider.get());
    injectCacheAuth(fragment, cacheAuthProvider.get());
    injectDataConvert(fragment, dataConvertProvider.get());
    injectDialogBottomSheet(fragment, dialogBottomSheetProvider.get());
  }

  /**
   * Plain field writes that let one field be set on its own; each call overwrites the earlier
   * value, and no null check is made.
   */
  public static void injectDataConvert(PlnTokenFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(PlnTokenFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(PlnTokenFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}

/*
 * Fills the injectable fields of a BpjsInquiryFragment from eight providers, as a Dagger
 * MembersInjector. The constructor or create only stores the providers. Each injectMembers call
 * asks every provider for a value once and passes it to a setter. The first five values go through
 * static setters on the two base-class injectors, and the last three go through this class's own
 * static setters, which assign the fragment's fields directly. The stored providers are the only
 * state kept between calls.
 */
package app.ui.biller.bpjs.inquiry;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BpjsInquiryFragmentMembersInjector implements MembersInjector<BpjsInquiryFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  // Supplies the AuthCache for the base-class cache field; cacheAuthProvider has the same type but
  // is a separate provider, and each is asked on its own.
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  public BpjsInquiryFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  // Does the same as the constructor; providers are stored, not called, so nothing is resolved
  // until injectMembers runs.
  public static MembersInjector<BpjsInquiryFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new BpjsInquiryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, cacheAuthProvider, dialogBottomSheetProvider);
  }

  // Assigns the field directly, so the fragment's dataConvert field must be visible from this
  // package; it can also be called without any providers.
  public static void injectDataConvert(BpjsInquiryFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(BpjsInquiryFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(BpjsInquiryFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  @Override
  public void injectMembers(BpjsInquiryFragment instance) {
    // Base-class members are set first and the fragment's own three fields last; every get() here
    // is a fresh provider call, so a second injectMembers call asks all eight providers again.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    // Reads cacheAuthProvider, not cacheProvider, so cacheAuth and the base cache field come from
    // two separate get() calls.
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}

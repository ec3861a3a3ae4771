/*
 * Fills the injected fields of a BillerInquiryInternetTvCableFragment from eight providers.
 * injectMembers first sets the fields shared with other biller screens through the base-class
 * injectors, then sets the fragment's own three fields through the static setters. Each provider
 * is asked for a value once per injectMembers call, and a null value is stored without a check.
 * Unlike the PLN postpaid injector, it has no info-sheet provider, and its own fields are set in a
 * different order.
 */
package app.navigation.cabletv;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class InternetTvCableInquiryFragmentMembersInjector
        implements MembersInjector<BillerInquiryInternetTvCableFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;
  /**
   * Feeds the base-class cache field; cacheAuthProvider has the same type but feeds the fragment's
   * own cacheAuth field.
   */
  private final Provider<AuthCache> cacheProvider;
  private final Provider<WaitDialog> dlgWaitProvider;
  private final Provider<BillerErrorDialog> billerErrorDialogProvider;
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
  private final Provider<JsonConverter> dataConvertProvider;
  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Parameter order differs from the PLN postpaid injector: the converter and bottom-sheet
   * providers come before cacheAuthProvider, so callers must follow this signature.
   */
  public InternetTvCableInquiryFragmentMembersInjector(
          Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
          Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
          Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
          Provider<JsonConverter> dataConvertProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider,
          Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Passes its arguments straight through in constructor order; both AuthCache arguments are the
   * same type, so a swap would not be caught by the compiler.
   */
  public static MembersInjector<BillerInquiryInternetTvCableFragment>
  create(Provider<HolderProvider> activityholderlistenerProvider,
         Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
         Provider<BillerErrorDialog> billerErrorDialogProvider,
         Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
         Provider<JsonConverter> dataConvertProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider,
         Provider<AuthCache> cacheAuthProvider) {
    return new InternetTvCableInquiryFragmentMembersInjector(
            activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider,
            dataConvertProvider, dialogBottomSheetProvider, cacheAuthProvider);
  }

  /**
   * Static so a single field can be set without building the injector; the field is written
   * directly.
   */
  public static void setDataConvert(BillerInquiryInternetTvCableFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void setCacheAuth(BillerInquiryInternetTvCableFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void setDialogBottomSheet(BillerInquiryInternetTvCableFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  @Override
  public void injectMembers(BillerInquiryInternetTvCableFragment instance) {
    // Base-class fields are set first, then the fragment's own fields.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    // Sets the converter, then the bottom sheet, then cacheAuth, matching the constructor's
    // parameter order.
    setDataConvert(instance, dataConvertProvider.get());
    setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    setCacheAuth(instance, cacheAuthProvider.get());
  }
}

/*
 * Fills the fragment's injected fields from eleven providers. The fields are spread over several
 * class levels, and the helpers for the BaseActivity, BaseBillerActivity and BillerOptionsDialog
 * levels set the inherited fields. The static helpers at the end of this file set the three fields
 * declared on PulsaPostpaidInquiryFragment itself. A caller builds the injector through create or
 * the constructor with the providers in a fixed order, then calls injectMembers once per fragment.
 */
package app.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.biller.errordialog.BillerErrorDialog;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.OptionListDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.common.ContentResolverHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import contactpicker.ui.BillerOptionsDialogMembersInjector;

public final class PulsaPostpaidInquiryMembersInjector implements MembersInjector<PulsaPostpaidInquiryFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<OptionListDialog> dlgOptionsProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Feeds the fragment's own cacheAuth field, while cacheProvider feeds the inherited cache field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Two providers share the AuthCache type, so swapping cacheProvider and cacheAuthProvider still
   * compiles but fills the wrong fields.
   */
  public PulsaPostpaidInquiryMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgOptionsProvider = dlgOptionsProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<PulsaPostpaidInquiryFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider) {
    return new PulsaPostpaidInquiryMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, contentResolverHelperProvider, dlgSheetInfoProvider, dlgOptionsProvider, dlgSheetInfoWithTitleProvider, dataConvertProvider, cacheAuthProvider);
  }

  /**
   * Each provider's get() is called exactly once per call. Fields are set from the base levels
   * down to the fragment's own, so every field is filled before the method returns.
   */
  @Override
  public void injectMembers(PulsaPostpaidInquiryFragment instance) {
    // Inherited holder-listener field, set through the base-level helper.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    // cacheProvider and cacheAuthProvider both supply AuthCache to different fields; each get()
    // may return a separate instance unless the binding is scoped.
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Shared biller-screen dialogs and analytics come from the BaseBillerActivity level.
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    // Contact lookup and option dialogs belong to the BillerOptionsDialog level.
    BillerOptionsDialogMembersInjector.injectContentResolverHelper(instance, contentResolverHelperProvider.get());
    BillerOptionsDialogMembersInjector.injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    BillerOptionsDialogMembersInjector.injectDlgOptions(instance, dlgOptionsProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * Assigns the field directly, which requires dataConvert to be visible within package
   * app.ui.login.
   */
  public static void injectDataConvert(PulsaPostpaidInquiryFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  /**
   * Assigns the fragment's own AuthCache field, separate from the inherited cache field.
   */
  public static void injectCacheAuth(PulsaPostpaidInquiryFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  /**
   * Direct assignment; dlgSheetInfoWithTitle holds a DialogSheetInfo, which is a different type
   * from the SheetInfoDialog set on the BillerOptionsDialog level.
   */
  public static void injectDlgSheetInfoWithTitle(PulsaPostpaidInquiryFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}

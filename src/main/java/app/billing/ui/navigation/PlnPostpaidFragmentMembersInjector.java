/*
 * Fills a PlnPostpaidFragment's injected fields from nine providers. injectMembers first sets the
 * fields that belong to the base classes, through their injectors, and then sets the fragment's
 * own four fields through the static setters, which can also be called on their own. Every
 * injectMembers call asks each provider for a value with get(), so whether instances are shared
 * depends on the providers.
 */
package app.billing.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class PlnPostpaidFragmentMembersInjector implements MembersInjector<PlnPostpaidFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Supplies the base-class cache field; cacheAuthProvider separately supplies the fragment's
   * cacheAuth field, so the two may or may not hold the same instance.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers, and null providers are not
   * rejected here.
   */
  public PlnPostpaidFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider, Provider<JsonConverter> dataConvertProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  /**
   * Takes the same argument order as the constructor; the two AuthCache providers share a type, so
   * swapping them would compile and fill the wrong fields.
   */
  public static MembersInjector<PlnPostpaidFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider, Provider<JsonConverter> dataConvertProvider) {
    return new PlnPostpaidFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, cacheAuthProvider, dlgSheetInfoWithTitleProvider, dialogBottomSheetProvider, dataConvertProvider);
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is.
   */
  public static void setDataConvert(PlnPostpaidFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void setCacheAuth(PlnPostpaidFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void setDialogBottomSheet(PlnPostpaidFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void setDlgSheetInfoWithTitle(PlnPostpaidFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  @Override
  public void injectMembers(PlnPostpaidFragment instance) {
    // Base-class fields are set before the fragment's own fields, in the order of the base-class
    // injectors.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    // The fragment's own fields follow: cacheAuth, the titled info sheet, the bottom sheet and
    // then the JSON converter.
    setCacheAuth(instance, cacheAuthProvider.get());
    setDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    setDataConvert(instance, dataConvertProvider.get());
  }
}

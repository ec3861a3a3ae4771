/*
 * Fills the injectable fields of a RecurringBillFifFragment from seven providers that are captured
 * at construction. injectMembers sets the fields in three groups: two through
 * BaseActivityMembersInjector, three through BaseBillerActivityMembersInjector, and then
 * dataConvert and dlgSheetInfoWithTitle through this class's own static setters. Each injection
 * calls get() once on every provider, so unscoped bindings give each fragment fresh objects.
 */
package ui.recurringbill.directions;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class RecurringBillFifFragmentMembersInjector implements MembersInjector<RecurringBillFifFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  public RecurringBillFifFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
  }

  /**
   * Returns the interface type, with parameters in constructor order. Every parameter here has a
   * distinct type, so a swapped argument fails to compile.
   */
  public static MembersInjector<RecurringBillFifFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    return new RecurringBillFifFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoWithTitleProvider);
  }

  @Override
  public void injectMembers(RecurringBillFifFragment instance) {
    // Reuses the shared base setters, so these inherited fields are set the same way as in
    // RecurringBillStarterMembersInjector.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    // The fragment's own fields come last, after all inherited fields are in place.
    injectDataConvert(instance, dataConvertProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
  }

  /**
   * Static so a caller holding a ready value can set the field without building the injector.
   */
  public static void injectDataConvert(RecurringBillFifFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectDlgSheetInfoWithTitle(RecurringBillFifFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}

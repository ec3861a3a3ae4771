/*
 * Fills twelve fields of a TelkomBillerFragment from twelve providers held since construction.
 * injectMembers hands the first two values to BaseActivityMembersInjector setters, the next three
 * to BaseBillerActivityMembersInjector and three more to BillerOptionsDialogMembersInjector. The
 * last four go through this class's own static setters, which write the fragment's fields
 * directly. Each provider is asked once per injection. create forwards its arguments to the
 * constructor in the same order.
 */
package ui.telkominquiry;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.OptionListDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import contactpicker.ui.BillerOptionsDialogMembersInjector;
import app.di.common.ContentResolverHelper;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;

public final class TelkomInquiryMembersInjector implements MembersInjector<TelkomBillerFragment> {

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
   * A second AuthCache provider, separate from cacheProvider. Its value lands in cacheAuth while
   * the other's goes through the base injector, and whether both are the same object depends on
   * the providers.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Parameters are positional. cacheProvider and cacheAuthProvider share a type, so swapping them
   * still compiles but fills the wrong fields.
   */
  public TelkomInquiryMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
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
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  public static MembersInjector<TelkomBillerFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    // Argument order mirrors the constructor's parameter list exactly.
    return new TelkomInquiryMembersInjector(
        activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, contentResolverHelperProvider, dlgSheetInfoProvider, dlgOptionsProvider, dlgSheetInfoWithTitleProvider, dataConvertProvider, cacheAuthProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(TelkomBillerFragment instance) {
    // Providers run in this fixed order, once each per injection. If one throws, the fields after
    // it stay unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    BillerOptionsDialogMembersInjector.injectContentResolverHelper(instance, contentResolverHelperProvider.get());
    BillerOptionsDialogMembersInjector.injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    BillerOptionsDialogMembersInjector.injectDlgOptions(instance, dlgOptionsProvider.get());
    // The remaining four values are set through this class's static setters below.
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * Each setter is a direct field write with no null check, so a null from a provider is stored as
   * is. The fields must be visible from this package.
   */
  public static void injectDataConvert(TelkomBillerFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(TelkomBillerFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(TelkomBillerFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  /**
   * Sets the titled sheet info dialog, which is separate from the dlgSheetInfo set through
   * BillerOptionsDialogMembersInjector.
   */
  public static void injectDlgSheetInfoWithTitle(TelkomBillerFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}

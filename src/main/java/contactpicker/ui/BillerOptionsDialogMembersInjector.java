/*
 * Injects a BaseContactPickerFragment from eight providers. BaseBillerActivityMembersInjector's
 * setters accept this fragment, so it is a BillerInquiryBaseFragment. Its inherited fields are
 * therefore filled by reusing those setters and BaseActivityMembersInjector's. The content
 * resolver helper, sheet info dialog and option list dialog are set by this class's own setters.
 * create only wraps the constructor, and no provider is called before injectMembers.
 */
package contactpicker.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.OptionListDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.common.ContentResolverHelper;
import app.di.core.cache.AuthCache;
import app.biller.errordialog.BillerErrorDialog;

public final class BillerOptionsDialogMembersInjector implements MembersInjector<BaseContactPickerFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<OptionListDialog> dlgOptionsProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  /**
   * Argument order here and in create is holder, auth cache, wait dialog, error dialog and
   * analytics, then the three contact-picker providers; it differs from the order the fields are
   * declared in.
   */
  public BillerOptionsDialogMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<OptionListDialog> dlgOptionsProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgOptionsProvider = dlgOptionsProvider;
  }

  /**
   * Public and static like the other setters, so other code in the package can set this field
   * without a provider.
   */
  public static void injectDlgOptions(BaseContactPickerFragment instance,
      OptionListDialog dlgOptions) {
    instance.dlgOptions = dlgOptions;
  }

  public static MembersInjector<BaseContactPickerFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<OptionListDialog> dlgOptionsProvider) {
    return new BillerOptionsDialogMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, contentResolverHelperProvider, dlgSheetInfoProvider, dlgOptionsProvider);
  }

  public static void injectDlgSheetInfo(BaseContactPickerFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectContentResolverHelper(BaseContactPickerFragment instance,
      ContentResolverHelper contentResolverHelper) {
    instance.contentResolverHelper = contentResolverHelper;
  }

  /**
   * Fills the inherited fields first, in the same order as BaseBillerActivityMembersInjector, then
   * the contact-picker fields; each provider's get() is called once per call.
   */
  @Override
  public void injectMembers(BaseContactPickerFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectContentResolverHelper(instance, contentResolverHelperProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgOptions(instance, dlgOptionsProvider.get());
  }
}

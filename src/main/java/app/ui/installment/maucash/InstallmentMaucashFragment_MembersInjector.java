/*
 * Dagger members injector for InstallmentMaucashFragment, holding nine providers. injectMembers
 * draws one value from each provider and assigns it to the fragment. The first five go through the
 * static helpers of the base-activity and base-biller injectors for inherited fields. The last
 * four go through this class's own static setters for fields on the fragment itself. Nothing is
 * resolved until injectMembers runs, and every run calls get on each provider again.
 */
package app.ui.installment.maucash;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.biller.errordialog.BillerErrorDialog;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class InstallmentMaucashFragment_MembersInjector implements MembersInjector<InstallmentMaucashFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the inherited cache field via BaseActivityMembersInjector; it is a separate provider
   * from cacheAuthProvider, so whether both fields share one AuthCache depends on how AuthCache is
   * bound.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * Feeds the fragment's own cacheAuth field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public InstallmentMaucashFragment_MembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Same as the constructor; the argument order must match it exactly, since several parameters
   * share the AuthCache type and a swap would still compile.
   */
  public static MembersInjector<InstallmentMaucashFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new InstallmentMaucashFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dlgSheetInfoProvider, dataConvertProvider, cacheAuthProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(InstallmentMaucashFragment instance) {
    // Inherited fields are set first, then the fragment's own; each get call returns whatever the
    // binding's scope dictates, which is a new object for unscoped bindings.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, so they can be called with
   * ready-made values and no injector instance.
   */
  public static void injectDlgSheetInfo(InstallmentMaucashFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDataConvert(InstallmentMaucashFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(InstallmentMaucashFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(InstallmentMaucashFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}

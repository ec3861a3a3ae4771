/*
 * Fills the injected fields of a PrePaidFragment from eleven providers. injectMembers takes one
 * value from each provider and passes it to the setter of the class that declares that field.
 * BaseActivityMembersInjector, BaseBillerActivityMembersInjector and
 * BillerOptionsDialogMembersInjector set the inherited fields, and this class's static setters
 * then set dataConvert, cacheAuth and dialogBottomSheet.
 */
package app.ui.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.wallet.feature.biller.ui.prepaid.PrePaidFragment;
import app.ui.dialog.OptionListDialog;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.DialogBottomSheet;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import contactpicker.ui.BillerOptionsDialogMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.di.common.ContentResolverHelper;
import app.analytics.DefaultAnalyticsPublisher;

public final class PrePaidInjector implements MembersInjector<PrePaidFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * One of two AuthCache providers: this one feeds the inherited cache field, while
   * cacheAuthProvider feeds cacheAuth. Each is asked separately, so whether both fields hold the
   * same object depends on the binding's scope.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<OptionListDialog> dlgOptionsProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Parameters bind by position. cacheProvider and cacheAuthProvider share a type, so swapping
   * them still compiles but fills the wrong fields. create passes them in this same order.
   */
  public PrePaidInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider, Provider<JsonConverter> dataConvertProvider,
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
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Returns the injector typed as a MembersInjector, with the arguments forwarded in constructor
   * order.
   */
  public static MembersInjector<PrePaidFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OptionListDialog> dlgOptionsProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new PrePaidInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, contentResolverHelperProvider, dlgSheetInfoProvider, dlgOptionsProvider, dataConvertProvider, cacheAuthProvider, dialogBottomSheetProvider);
  }

  /**
   * Inherited fields are set first, then the three direct ones. Each provider is queried once per
   * call, so an unscoped binding gives every injected fragment a new object.
   */
  @Override
  public void injectMembers(PrePaidFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    BillerOptionsDialogMembersInjector.injectContentResolverHelper(instance, contentResolverHelperProvider.get());
    BillerOptionsDialogMembersInjector.injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    BillerOptionsDialogMembersInjector.injectDlgOptions(instance, dlgOptionsProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * These setters are static and public, so they can be called without an injector instance. They
   * assign fields directly, so those fields must stay public, because PrePaidFragment sits in
   * another package.
   */
  public static void injectDataConvert(PrePaidFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(PrePaidFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDialogBottomSheet(PrePaidFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}

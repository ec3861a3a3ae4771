/*
 * Fills the injectable fields of a BpjsTkRegistrationStatusFragment from nine providers held since
 * construction, reading each one once per injectMembers call. Five fields are set through the
 * shared BaseActivityMembersInjector and BaseBillerActivityMembersInjector setters, and the other
 * four through this class's own static setters. The create method and the constructor take the
 * providers in the same order, and injectMembers pulls them in the order the fields are listed.
 */
package app.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.DialogBottomSheet;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;

public final class BpjsTkRegistrationStatusFragmentMembersInjector implements MembersInjector<BpjsTkRegistrationStatusFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Has the same AuthCache type as cacheAuthProvider but feeds the base cache field through
   * BaseActivityMembersInjector.injectCache. Each provider is read on its own, so each of the two
   * fields gets whatever its own provider returns.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Feeds the fragment's cacheAuth field, which is separate from the cache field filled by
   * cacheProvider.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public BpjsTkRegistrationStatusFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Static entry point equal to the constructor. The argument order must match the constructor's
   * exactly: two parameters share the AuthCache type, so swapping them would still compile.
   */
  public static MembersInjector<BpjsTkRegistrationStatusFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new BpjsTkRegistrationStatusFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoWithTitleProvider, dialogBottomSheetProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(BpjsTkRegistrationStatusFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * The four static setters assign the field directly with no null check, so a null from a
   * provider is stored as is. Each can also be called on its own to set one field without running
   * injectMembers.
   */
  public static void injectDataConvert(BpjsTkRegistrationStatusFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectDlgSheetInfoWithTitle(BpjsTkRegistrationStatusFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectDialogBottomSheet(BpjsTkRegistrationStatusFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectCacheAuth(BpjsTkRegistrationStatusFragment instance,
      AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}

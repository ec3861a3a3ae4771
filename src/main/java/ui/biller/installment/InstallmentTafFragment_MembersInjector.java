/*
 * Fills an InstallmentTafFragment's injected fields from nine providers. The constructor only
 * stores the providers, and nothing is resolved until injectMembers calls get on each one and
 * assigns the result. Fields that belong higher in the hierarchy are set first through the base
 * injectors' static helpers. The fragment's own four fields are then set through the static inject
 * methods here, which other code can also call to set a single field.
 */
package ui.biller.installment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.core.text2.TransactionLabels;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class InstallmentTafFragment_MembersInjector implements MembersInjector<InstallmentTafFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Supplies the base-class cache field. The cacheAuthProvider below supplies the fragment's own
   * cacheAuth field, so the two AuthCache values come from separate providers.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<TransactionLabels> stringResourceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * The argument order must match create. The two AuthCache providers share a type, so swapping
   * them still compiles but puts each value in the other field.
   */
  public InstallmentTafFragment_MembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<TransactionLabels> stringResourceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<InstallmentTafFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<TransactionLabels> stringResourceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    // Does the same as the constructor and gives callers a static entry point.
    return new InstallmentTafFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dlgSheetInfoProvider, dataConvertProvider, stringResourceProvider, cacheAuthProvider);
  }

  public static void injectDataConvert(InstallmentTafFragment instance, JsonConverter dataConvert) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(InstallmentTafFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectStringResource(InstallmentTafFragment instance,
      TransactionLabels stringResource) {
    instance.stringResource = stringResource;
  }

  public static void injectDlgSheetInfo(InstallmentTafFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  @Override
  public void injectMembers(InstallmentTafFragment instance) {
    // Each get runs during this call, so if a provider throws, the fragment is left partly
    // injected: the fields earlier in this list are already set.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    // From here on the fragment's own fields are set, through this class's static setters.
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectStringResource(instance, stringResourceProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}

/*
 * Fills the injectable fields of a BillerDonationProductFragment from nine providers.
 * injectMembers pulls one value from each provider. It hands the first five to static helpers of
 * the base activity and base biller injectors, then writes the remaining four straight into the
 * fragment through this class's own static helpers. The static create method and the public
 * constructor build the same injector, and the static inject methods can also be called alone when
 * the values are already at hand.
 */
package ui.billerdonation.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.FloatingDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class ZakatFitrahInquiryFragmentMembersInjector implements MembersInjector<BillerDonationProductFragment> {

  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * There are two separate AuthCache providers. This one feeds injectCache, and cacheAuthProvider
   * feeds the fragment's own cacheAuth field; each is asked on its own.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<FloatingDialog> dlgFloatingProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Argument order must match create and the fields. Swapping the two AuthCache providers still
   * compiles but fills the wrong fields.
   */
  public ZakatFitrahInquiryFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<FloatingDialog> dlgFloatingProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgFloatingProvider = dlgFloatingProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<BillerDonationProductFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<FloatingDialog> dlgFloatingProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new ZakatFitrahInquiryFragmentMembersInjector(
        activityholderlistenerProvider,
        cacheProvider,
        dlgWaitProvider,
        billerErrorDialogProvider,
        apLogAnalyticProvider,
        dataConvertProvider,
        dlgSheetInfoProvider,
        dlgFloatingProvider,
        cacheAuthProvider);
  }

  /**
   * Base-injector setters run before this class's own. Every provider is asked once per call, so
   * each injection may receive new instances, depending on the provider's scope.
   */
  @Override
  public void injectMembers(BillerDonationProductFragment instance) {
    // The first five values go through static setters on the two base injectors rather than
    // through this class.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
    BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgFloating(instance, dlgFloatingProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * A direct field write with no null check on the value. It needs dataConvert, dlgSheetInfo,
   * dlgFloating and cacheAuth to be non-private fields reachable from this package.
   */
  public static void injectDataConvert(BillerDonationProductFragment instance, JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectDlgSheetInfo(BillerDonationProductFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgFloating(BillerDonationProductFragment instance,
      FloatingDialog dlgFloating) {
    instance.dlgFloating = dlgFloating;
  }

  /**
   * Writes the fragment's own cacheAuth field, which is separate from the cache that injectCache
   * sets in injectMembers.
   */
  public static void injectCacheAuth(BillerDonationProductFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}

/*
 * Fills the injectable fields of a BillerInquiryBaseFragment from five providers. The holder
 * listener and auth cache go through BaseActivityMembersInjector's static setters. The wait
 * dialog, biller error dialog and analytics publisher go through this class's own static methods.
 * Those setters are public so injectors for subclasses can fill the same fields, as
 * BillerOptionsDialogMembersInjector does. An instance comes from create and keeps the providers
 * until injectMembers pulls one value from each.
 */
package contactpicker.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.biller.errordialog.BillerErrorDialog;

public final class BaseBillerActivityMembersInjector implements MembersInjector<BillerInquiryBaseFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs, so building the
   * injector has no side effects on the providers.
   */
  public BaseBillerActivityMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<BillerInquiryBaseFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new BaseBillerActivityMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider);
  }

  /**
   * Writes straight to the fragment field, so that field must be visible in this package; being
   * static, it lets other injectors fill the field without holding a provider.
   */
  public static void injectBillerErrorDialog(BillerInquiryBaseFragment instance,
      BillerErrorDialog billerErrorDialog) {
    instance.billerErrorDialog = billerErrorDialog;
  }

  public static void injectDlgWait(BillerInquiryBaseFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectApLogAnalytic(BillerInquiryBaseFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  /**
   * Calls get() on each provider exactly once per injection, base-class fields first; whether the
   * fragment gets a fresh or a shared object depends on how each provider is bound.
   */
  @Override
  public void injectMembers(BillerInquiryBaseFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}

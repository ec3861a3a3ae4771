/*
 * Fills four fields of a RecentBillerView from providers held since construction: the wait dialog,
 * the biller cache, the biller error dialog and the analytics publisher. injectMembers resolves
 * each provider and writes the value through a matching static setter. The setters are public, so
 * a single field can also be assigned on its own. Because the setters write the fields directly,
 * RecentBillerView must expose those fields to this package.
 */
package biller.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.dialog.WaitDialog;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.BillerCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class BillerViewMembersInjector implements MembersInjector<RecentBillerView> {
  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  private final Provider<BillerErrorDialog> billerErrorDialogProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BillerViewMembersInjector(Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerCache> cacheBillerProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheBillerProvider = cacheBillerProvider;
    this.billerErrorDialogProvider = billerErrorDialogProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<RecentBillerView> create(Provider<WaitDialog> dlgWaitProvider,
      Provider<BillerCache> cacheBillerProvider,
      Provider<BillerErrorDialog> billerErrorDialogProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // Returned as the MembersInjector interface, so callers depend only on injectMembers.
    return new BillerViewMembersInjector(dlgWaitProvider, cacheBillerProvider, billerErrorDialogProvider, apLogAnalyticProvider);
  }

  public static void setCacheBiller(RecentBillerView instance, BillerCache cacheBiller) {
    instance.cacheBiller = cacheBiller;
  }

  public static void setBillerErrorDialog(RecentBillerView instance,
      BillerErrorDialog billerErrorDialog) {
    instance.billerErrorDialog = billerErrorDialog;
  }

  public static void setDlgWait(RecentBillerView instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void setApLogAnalytic(RecentBillerView instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(RecentBillerView instance) {
    // Fields are set in a fixed order, wait dialog first and analytics publisher last; each call
    // resolves every provider again, so injecting twice may replace the objects with new ones.
    setDlgWait(instance, dlgWaitProvider.get());
    setCacheBiller(instance, cacheBillerProvider.get());
    setBillerErrorDialog(instance, billerErrorDialogProvider.get());
    setApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}

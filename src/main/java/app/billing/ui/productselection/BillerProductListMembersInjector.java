/*
 * Fills the dlgWait and apLogAnalytic fields of a BillerProductListView. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter, which writes the
 * field directly. The setters are static, so they can be called without an instance of this class.
 */
package app.billing.ui.productselection;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.ui.dialog.WaitDialog;

public final class BillerProductListMembersInjector implements MembersInjector<BillerProductListView> {
  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BillerProductListMembersInjector(Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.dlgWaitProvider = dlgWaitProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<BillerProductListView> create(Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new BillerProductListMembersInjector(dlgWaitProvider, apLogAnalyticProvider);
  }

  @Override
  public void injectMembers(BillerProductListView instance) {
    // Providers are read at injection time, so what each view receives depends on what get()
    // returns per call. dlgWait is always set before apLogAnalytic.
    injectDlgWait(instance, dlgWaitProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }

  public static void injectDlgWait(BillerProductListView instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectApLogAnalytic(BillerProductListView instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}

/*
 * Fills a BillerWebViewFragment's dependencies from four providers held since construction.
 * injectMembers asks each provider once per call and writes the results in a fixed order. The
 * holder listener and cache go through the shared base-activity injector, while the wait dialog
 * and analytics publisher go through this class's own setters.
 */
package app2.app.feature.payment.common.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class BillerWebViewMembersInjector implements MembersInjector<BillerWebViewFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BillerWebViewMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<BillerWebViewFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // Same as calling the constructor; the static form lets callers build the injector without
    // naming this class's type.
    return new BillerWebViewMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, apLogAnalyticProvider);
  }

  public static void setDlgWait(BillerWebViewFragment instance, WaitDialog dlgWait) {
    // Writes the field directly, so it must stay visible from this package.
    instance.dlgWait = dlgWait;
  }

  public static void setApLogAnalytic(BillerWebViewFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    // Also a direct field write, usable on its own when only the analytics publisher must be
    // replaced.
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(BillerWebViewFragment instance) {
    // Each get() runs on every injection; whether a fresh instance comes back depends on how the
    // provider is bound.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Base members are set first, then the wait dialog and analytics publisher declared on the
    // fragment itself.
    setDlgWait(instance, dlgWaitProvider.get());
    setApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}

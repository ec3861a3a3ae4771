/*
 * Fills a HistoryWebViewFragment's dependencies from three providers held since construction.
 * injectMembers asks each provider once per call and writes the results in a fixed order. The
 * holder listener and cache go through the shared base-activity injector, and the wait dialog goes
 * through this class's own setter.
 */
package app2.app.feature.payment.common.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class HistoryWebViewMembersInjector implements MembersInjector<HistoryWebViewFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public HistoryWebViewMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<HistoryWebViewFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new HistoryWebViewMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider);
  }

  public static void setDlgWait(HistoryWebViewFragment instance, WaitDialog dlgWait) {
    // Writes the field directly, so it must stay visible from this package.
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(HistoryWebViewFragment instance) {
    // Each get() runs on every injection; whether a fresh instance comes back depends on how the
    // provider is bound.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
  }
}

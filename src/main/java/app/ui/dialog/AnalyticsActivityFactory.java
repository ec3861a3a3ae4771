/*
 * Creates a new BillerMonthListDialog on each get() call, giving the dialog a Context and a
 * DefaultAnalyticsPublisher drawn from two providers held for the factory's lifetime.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;

public final class AnalyticsActivityFactory implements Factory<BillerMonthListDialog> {
  private final Provider<Context> activityCtxProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public AnalyticsActivityFactory(Provider<Context> activityCtxProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityCtxProvider = activityCtxProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public BillerMonthListDialog get() {
    // Both providers are read again on every call, the Context first and then the publisher, and
    // their values reach the constructor in that same order.
    return newInstance(activityCtxProvider.get(), apLogAnalyticProvider.get());
  }

  public static AnalyticsActivityFactory create(Provider<Context> activityCtxProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new AnalyticsActivityFactory(activityCtxProvider, apLogAnalyticProvider);
  }

  /**
   * Static path for callers that already hold both objects and want to skip the providers.
   */
  public static BillerMonthListDialog newInstance(Context activityCtx,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new BillerMonthListDialog(activityCtx, apLogAnalytic);
  }
}

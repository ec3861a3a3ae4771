package app.ui.recurringbiller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;

/**
 * Dagger factory for RepaymentAdapter. Every get() resolves both providers and builds a new
 * helper, with no caching in this class.
 */
public final class ContextAnalyticsFactory implements Factory<RepaymentAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public ContextAnalyticsFactory(Provider<Context> contextProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.contextProvider = contextProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static ContextAnalyticsFactory create(Provider<Context> contextProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new ContextAnalyticsFactory(contextProvider, apLogAnalyticProvider);
  }

  public static RepaymentAdapter newInstance(Context context,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new RepaymentAdapter(context, apLogAnalytic);
  }

  @Override
  public RepaymentAdapter get() {
    return getAnalyticsContextHelper();
  }

  public RepaymentAdapter getAnalyticsContextHelper() {
    // Arguments follow the RepaymentAdapter constructor order: context first, then the
    // analytics publisher.
    return newInstance(contextProvider.get(), apLogAnalyticProvider.get());
  }
}

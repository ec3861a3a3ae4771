/*
 * Builds a DefaultAnalyticsPublisher for Dagger's object graph from an AnalyticsEventRouter taken
 * from the injected provider. get delegates to provide, which fetches the router and passes it to
 * the static newInstance constructor wrapper.
 */
package app.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<DefaultAnalyticsPublisher> {
  private final Provider<AnalyticsEventRouter> logAnalyticSettingsProvider;

  public AnalyticsLoggerFactory(Provider<AnalyticsEventRouter> logAnalyticSettingsProvider) {
    this.logAnalyticSettingsProvider = logAnalyticSettingsProvider;
  }

  @Override
  public DefaultAnalyticsPublisher get() {
    return provide();
  }

  public static AnalyticsLoggerFactory create(
      Provider<AnalyticsEventRouter> logAnalyticSettingsProvider) {
    return new AnalyticsLoggerFactory(logAnalyticSettingsProvider);
  }

  public static DefaultAnalyticsPublisher newInstance(AnalyticsEventRouter logAnalyticSettings) {
    return new DefaultAnalyticsPublisher(logAnalyticSettings);
  }

  /**
   * Each call builds a new publisher, and the router is fetched here at call time rather than in
   * the constructor.
   */
  public DefaultAnalyticsPublisher provide() {
    return newInstance(logAnalyticSettingsProvider.get());
  }
}

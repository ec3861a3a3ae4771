/*
 * Supplies ApLogReporter objects for Dagger by wiring in a DefaultAnalyticsPublisher. create wraps
 * the publisher provider. Each get resolves that provider and hands the result to newInstance. The
 * factory keeps no reporter of its own, so every get constructs a new ApLogReporter.
 */
package app.di.common;

import app.analytics.DefaultAnalyticsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApLogReporterFactory implements Factory<ApLogReporter> {
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public ApLogReporterFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public ApLogReporter get() {
    return newInstance(apLogAnalyticProvider.get());
  }

  public static ApLogReporterFactory create(
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new ApLogReporterFactory(apLogAnalyticProvider);
  }

  public static ApLogReporter newInstance(DefaultAnalyticsPublisher apLogAnalytic) {
    return new ApLogReporter(apLogAnalytic);
  }
}

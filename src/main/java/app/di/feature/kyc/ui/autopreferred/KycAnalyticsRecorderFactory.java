/*
 * Builds a KycAutoPreferredLandingPageViewModel for Dagger from a KycAnalyticsReporter provider.
 * create() only wraps the provider; get() pulls a reporter from it on each call and passes it to
 * newInstance(), so every get() returns a new view model.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

public final class KycAnalyticsRecorderFactory implements Factory<KycAutoPreferredLandingPageViewModel> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycAnalyticsRecorderFactory(
      Provider<KycAnalyticsReporter> kycEventAnalyticsRecorderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsRecorderProvider;
  }

  public static KycAnalyticsRecorderFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsRecorderProvider) {
    return new KycAnalyticsRecorderFactory(kycEventAnalyticsRecorderProvider);
  }

  /**
   * Static, so a caller that already holds a reporter can build the view model without any
   * provider.
   */
  public static KycAutoPreferredLandingPageViewModel newInstance(KycAnalyticsReporter kycEventAnalyticsRecorder) {
    return new KycAutoPreferredLandingPageViewModel(kycEventAnalyticsRecorder);
  }

  @Override
  public KycAutoPreferredLandingPageViewModel get() {
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }
}

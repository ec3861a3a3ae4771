/*
 * Builds a KycAutoPreferredAnalyticsTracker for Dagger: create() keeps the reporter provider, and
 * each get() asks it for a reporter and hands that to newInstance(), which returns a new tracker,
 * so no tracker is cached here.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

public final class KycAnalyticsTrackerFactory implements Factory<KycAutoPreferredAnalyticsTracker> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycAnalyticsTrackerFactory(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  public static KycAnalyticsTrackerFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycAnalyticsTrackerFactory(kycEventAnalyticsSenderProvider);
  }

  public static KycAutoPreferredAnalyticsTracker newInstance(KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycAutoPreferredAnalyticsTracker(kycEventAnalyticsSender);
  }

  @Override
  public KycAutoPreferredAnalyticsTracker get() {
    // The provider is queried here, not at construction, so the reporter is resolved per call.
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }
}

/*
 * Builds a KycNotConsentSubmittedTracker for Dagger. The stored provider is read on each get(),
 * and the reporter it yields goes to newInstance(), so each call constructs a new tracker around
 * whatever reporter the provider returns at that moment.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

public final class KycAnalyticsSenderFactory implements Factory<KycNotConsentSubmittedTracker> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycAnalyticsSenderFactory(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  public static KycAnalyticsSenderFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycAnalyticsSenderFactory(kycEventAnalyticsSenderProvider);
  }

  /**
   * Usable without a provider when a reporter is already at hand.
   */
  public static KycNotConsentSubmittedTracker newInstance(KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycNotConsentSubmittedTracker(kycEventAnalyticsSender);
  }

  @Override
  public KycNotConsentSubmittedTracker get() {
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }
}

/*
 * Supplies KycUpgradeSubmittedViewModel instances to dependency injection, taking the analytics
 * reporter they need from a provider.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

/**
 * Builds a new KycUpgradeSubmittedViewModel on every get(); this factory caches nothing.
 */
public final class KycAnalyticsFactory implements Factory<KycUpgradeSubmittedViewModel> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycAnalyticsFactory(Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycUpgradeSubmittedViewModel get() {
    // Asks the provider for a reporter on each call, so each view model gets whatever instance the
    // reporter binding yields at that moment.
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }

  public static KycAnalyticsFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycAnalyticsFactory(kycEventAnalyticsSenderProvider);
  }

  /**
   * Builds the view model from a reporter already in hand, without going through the provider.
   */
  public static KycUpgradeSubmittedViewModel newInstance(
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycUpgradeSubmittedViewModel(kycEventAnalyticsSender);
  }
}

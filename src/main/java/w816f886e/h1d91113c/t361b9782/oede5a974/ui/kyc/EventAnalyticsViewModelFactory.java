/*
 * Supplies KycAdditionalViewModel instances to Dagger from a single KycAnalyticsReporter provider.
 * get() fetches the reporter and passes it to newInstance, which calls the constructor.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

public final class EventAnalyticsViewModelFactory implements Factory<KycAdditionalViewModel> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public EventAnalyticsViewModelFactory(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAdditionalViewModel get() {
    // The provider is queried on each get(), so reporter sharing follows that provider's scope.
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }

  public static EventAnalyticsViewModelFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new EventAnalyticsViewModelFactory(kycEventAnalyticsSenderProvider);
  }

  public static KycAdditionalViewModel newInstance(
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycAdditionalViewModel(kycEventAnalyticsSender);
  }
}

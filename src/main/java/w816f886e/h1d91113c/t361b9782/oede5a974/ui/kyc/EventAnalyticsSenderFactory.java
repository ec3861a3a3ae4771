/*
 * Dagger factory for KycLandingPageViewModel, whose only constructor argument is a
 * KycAnalyticsReporter taken from the held provider.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

/**
 * Builds a new KycLandingPageViewModel on every get(). Nothing is cached between calls.
 */
public final class EventAnalyticsSenderFactory implements Factory<KycLandingPageViewModel> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public EventAnalyticsSenderFactory(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  public static EventAnalyticsSenderFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new EventAnalyticsSenderFactory(kycEventAnalyticsSenderProvider);
  }

  /**
   * This is the static path for when a reporter is already at hand. get() takes a reporter from
   * the provider on each call and comes through here, so both paths build the view model the same
   * way.
   */
  public static KycLandingPageViewModel newInstance(
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycLandingPageViewModel(kycEventAnalyticsSender);
  }

  @Override
  public KycLandingPageViewModel get() {
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }
}

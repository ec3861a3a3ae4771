/*
 * Dagger factory for KycAutoPreferredUpgradeViewModel, whose only dependency is a
 * KycAnalyticsReporter. get() takes the reporter from its provider and hands it to the static
 * newInstance. create() builds the factory around that provider.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KycAnalyticsSenderFactory2 implements Factory<KycAutoPreferredUpgradeViewModel> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycAnalyticsSenderFactory2(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAutoPreferredUpgradeViewModel get() {
    // Each call constructs a separate view model. Whether the reporter is shared depends on its
    // own binding.
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }

  public static KycAnalyticsSenderFactory2 create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycAnalyticsSenderFactory2(kycEventAnalyticsSenderProvider);
  }

  public static KycAutoPreferredUpgradeViewModel newInstance(
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycAutoPreferredUpgradeViewModel(kycEventAnalyticsSender);
  }
}

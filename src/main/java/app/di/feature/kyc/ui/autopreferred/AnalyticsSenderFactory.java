/*
 * Dagger factory that builds a KycAutoPreferredSelfieGuideViewModel from one KycAnalyticsReporter
 * provider. get() resolves the reporter and passes it to the static newInstance, which calls the
 * view model constructor. create() only wraps the provider in a new factory.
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
public final class AnalyticsSenderFactory implements Factory<KycAutoPreferredSelfieGuideViewModel> {
  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public AnalyticsSenderFactory(Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAutoPreferredSelfieGuideViewModel get() {
    // Returns a new view model on every call. The factory keeps no cached instance.
    return newInstance(kycEventAnalyticsSenderProvider.get());
  }

  public static AnalyticsSenderFactory create(
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new AnalyticsSenderFactory(kycEventAnalyticsSenderProvider);
  }

  // Usable without a factory when the reporter is already at hand. It does no checks before
  // constructing.
  public static KycAutoPreferredSelfieGuideViewModel newInstance(
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycAutoPreferredSelfieGuideViewModel(kycEventAnalyticsSender);
  }
}

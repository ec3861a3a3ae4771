/*
 * Builds KycUpgradeViewModel instances for Dagger from four providers: a BackendRepository, a
 * DateTimeHelper, an AuthCache and a KycAnalyticsReporter. get() pulls a fresh value from each
 * provider on every call and passes them to newInstance, so each call yields a new view model.
 * create only stores the providers.
 */
package app.main.features.kyc.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.BackendRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;

public final class KycStarterViewModelFactory implements Factory<KycUpgradeViewModel> {
  private final Provider<BackendRepository> kycServiceProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycStarterViewModelFactory(Provider<BackendRepository> kycServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycUpgradeViewModel get() {
    // Providers are queried in declaration order, so any side effects of their get() calls happen
    // in that order too.
    return newInstance(kycServiceProvider.get(), dateTimeProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycStarterViewModelFactory create(Provider<BackendRepository> kycServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycStarterViewModelFactory(kycServiceProvider, dateTimeProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  /**
   * Although their names end in Provider, these parameters are resolved instances. They are passed
   * on in the order the KycUpgradeViewModel constructor takes them.
   */
  public static KycUpgradeViewModel newInstance(BackendRepository kycServiceProvider,
      DateTimeHelper dateTimeProvider, AuthCache cacheAuthProvider,
      KycAnalyticsReporter kycEventAnalyticsSenderProvider) {
    return new KycUpgradeViewModel(kycServiceProvider, dateTimeProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }
}

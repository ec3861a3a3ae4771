/*
 * Supplies PrePaidBasicViewModel objects to Dagger. The factory keeps providers for the analytics
 * publisher and the transaction repository. Each get call asks both providers for a value and
 * builds a new view model through newInstance.
 */
package app.ui.biller.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import app.analytics.DefaultAnalyticsPublisher;

public final class BasicViewModelFactory implements Factory<PrePaidBasicViewModel> {
  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<TransactionRepository> productServiceProvider;

  public BasicViewModelFactory(Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<TransactionRepository> productServiceProvider) {
    this.logAnalyticProvider = logAnalyticProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public PrePaidBasicViewModel get() {
    return newInstance(logAnalyticProvider.get(), productServiceProvider.get());
  }

  public static BasicViewModelFactory create(
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<TransactionRepository> productServiceProvider) {
    return new BasicViewModelFactory(logAnalyticProvider, productServiceProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, so callers that
   * hold both objects need no providers.
   */
  public static PrePaidBasicViewModel newInstance(DefaultAnalyticsPublisher logAnalytic,
      TransactionRepository productService) {
    return new PrePaidBasicViewModel(logAnalytic, productService);
  }
}

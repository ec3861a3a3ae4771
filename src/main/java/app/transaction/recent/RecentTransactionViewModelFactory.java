/*
 * Creates RecentTransactionViewModel instances for Dagger from providers of a
 * TransactionRepository, a BillerCache and a DefaultAnalyticsPublisher. get() and
 * getRecentTransactionViewModel() draw one value from each provider and pass them to newInstance,
 * so each call yields a new view model. create() and the constructor only store the providers.
 */
package app.transaction.recent;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.BillerCache;
import app.transaction.repository.TransactionRepository;

public final class RecentTransactionViewModelFactory implements Factory<RecentTransactionViewModel> {
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  /**
   * Providers are stored unresolved; none is queried until a view model is requested.
   */
  public RecentTransactionViewModelFactory(
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<BillerCache> cacheBillerProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
    this.cacheBillerProvider = cacheBillerProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public RecentTransactionViewModel get() {
    return getRecentTransactionViewModel();
  }

  public static RecentTransactionViewModelFactory create(
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<BillerCache> cacheBillerProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new RecentTransactionViewModelFactory(transactionNewApiServiceProvider, cacheBillerProvider, apLogAnalyticProvider);
  }

  /**
   * Takes already resolved values, so a caller that holds the dependencies can build a view model
   * without providers.
   */
  public static RecentTransactionViewModel newInstance(TransactionRepository transactionNewApiService,
      BillerCache cacheBiller, DefaultAnalyticsPublisher apLogAnalytic) {
    return new RecentTransactionViewModel(transactionNewApiService, cacheBiller, apLogAnalytic);
  }

  public RecentTransactionViewModel getRecentTransactionViewModel() {
    // Providers are called in constructor-parameter order: repository, cache, then publisher.
    return newInstance(transactionNewApiServiceProvider.get(), cacheBillerProvider.get(), apLogAnalyticProvider.get());
  }
}

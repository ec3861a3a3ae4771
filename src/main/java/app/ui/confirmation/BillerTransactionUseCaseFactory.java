/*
 * Builds ConfirmationViewModel instances for Dagger: the factory keeps three providers, and each
 * get() pulls one value from each provider and passes them, in order, to the view model's
 * constructor through newInstance.
 */
package app.ui.confirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.account.api.UserRenovationRepository;
import app.transaction.repository.TransactionRepository;

public final class BillerTransactionUseCaseFactory implements Factory<ConfirmationViewModel> {

  private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  public BillerTransactionUseCaseFactory(
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider) {
    this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Every call asks each provider anew, so whether two view models share a repository or
    // analytics publisher depends on how those providers are scoped.
    return newInstance(billerTransactionNewApiServiceProvider.get(), apLogAnalyticProvider.get(), userRenovationServiceProvider.get());
  }

  /**
   * Same result as the public constructor, offered as a static entry point.
   */
  public static BillerTransactionUseCaseFactory create(
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider) {
    return new BillerTransactionUseCaseFactory(billerTransactionNewApiServiceProvider, apLogAnalyticProvider, userRenovationServiceProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds; argument order matches
   * the ConfirmationViewModel constructor.
   */
  public static ConfirmationViewModel newInstance(TransactionRepository transactionRepository,
      DefaultAnalyticsPublisher apLogAnalytic, UserRenovationRepository userRenovationService) {
    return new ConfirmationViewModel(transactionRepository, apLogAnalytic, userRenovationService);
  }
}

/*
 * Builds TransactionDetailViewModel instances for Dagger, taking the HistoryTransactionService it
 * needs from a provider each time one is requested.
 */
package ui.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.HistoryTransactionService;

public final class HistoryDetailViewModelFactory implements Factory<TransactionDetailViewModel> {
  private final Provider<HistoryTransactionService> historyTransactionServiceProvider;

  public HistoryDetailViewModelFactory(
      Provider<HistoryTransactionService> historyTransactionServiceProvider) {
    this.historyTransactionServiceProvider = historyTransactionServiceProvider;
  }

  @Override
  public TransactionDetailViewModel get() {
    // Calls the provider on every get, so each view model receives whatever instance that binding
    // supplies.
    return newInstance(historyTransactionServiceProvider.get());
  }

  public static HistoryDetailViewModelFactory create(
      Provider<HistoryTransactionService> historyTransactionServiceProvider) {
    return new HistoryDetailViewModelFactory(historyTransactionServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a service.
   */
  public static TransactionDetailViewModel newInstance(
      HistoryTransactionService historyTransactionService) {
    return new TransactionDetailViewModel(historyTransactionService);
  }
}

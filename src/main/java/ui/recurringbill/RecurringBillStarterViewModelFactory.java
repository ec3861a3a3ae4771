package ui.recurringbill;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;

/**
 * Builds a RecurringBillsViewModel. Each get() returns a new instance with a repository from the
 * provider.
 */
public final class RecurringBillStarterViewModelFactory implements Factory<RecurringBillsViewModel> {
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  public RecurringBillStarterViewModelFactory(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
  }

  @Override
  public RecurringBillsViewModel get() {
    return newInstance(transactionNewApiServiceProvider.get());
  }

  public static RecurringBillStarterViewModelFactory create(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    return new RecurringBillStarterViewModelFactory(transactionNewApiServiceProvider);
  }

  /**
   * This is static so a caller that already has a repository can build the ViewModel without a
   * Provider.
   */
  public static RecurringBillsViewModel newInstance(
      TransactionRepository transactionNewApiService) {
    return new RecurringBillsViewModel(transactionNewApiService);
  }
}

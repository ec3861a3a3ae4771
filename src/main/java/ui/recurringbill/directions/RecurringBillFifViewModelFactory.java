/*
 * Lets Dagger construct RecurringBillFifViewModel with a TransactionRepository. create() wraps a
 * repository provider, and newInstance() is the single place the constructor is called; get() uses
 * it, and callers may also call it directly.
 */
package ui.recurringbill.directions;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;

public final class RecurringBillFifViewModelFactory implements Factory<RecurringBillFifViewModel> {
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  public RecurringBillFifViewModelFactory(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
  }

  /**
   * Each call fetches a repository and builds a new view model, so sharing depends on the
   * provider's scope.
   */
  @Override
  public RecurringBillFifViewModel get() {
    return newInstance(transactionNewApiServiceProvider.get());
  }

  public static RecurringBillFifViewModelFactory create(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    return new RecurringBillFifViewModelFactory(transactionNewApiServiceProvider);
  }

  public static RecurringBillFifViewModel newInstance(
      TransactionRepository transactionNewApiService) {
    return new RecurringBillFifViewModel(transactionNewApiService);
  }
}

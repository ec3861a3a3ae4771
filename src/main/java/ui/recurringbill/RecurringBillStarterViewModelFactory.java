/*
 * Lets Dagger construct RecurringBillViewModel2 with a TransactionRepository. create() wraps a
 * repository provider, and newInstance() is the single place the constructor is called; get() uses
 * it, and callers may also call it directly.
 */
package ui.recurringbill;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;

/**
 * Builds a RecurringBillViewModel2. Each get() returns a new instance with a repository from the
 * provider.
 */
public final class RecurringBillStarterViewModelFactory implements Factory<RecurringBillViewModel2> {
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  public RecurringBillStarterViewModelFactory(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
  }

  /**
   * Fetches the repository on every call, so whether view models share one repository depends on
   * how the provider is scoped.
   */
  @Override
  public RecurringBillViewModel2 get() {
    return newInstance(transactionNewApiServiceProvider.get());
  }

  public static RecurringBillStarterViewModelFactory create(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    return new RecurringBillStarterViewModelFactory(transactionNewApiServiceProvider);
  }

  public static RecurringBillViewModel2 newInstance(
      TransactionRepository transactionNewApiService) {
    return new RecurringBillViewModel2(transactionNewApiService);
  }
}

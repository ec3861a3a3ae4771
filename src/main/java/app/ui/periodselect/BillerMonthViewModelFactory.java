/*
 * Builds a new BillerMonthViewModel on every get call, pulling a TransactionRepository from the
 * provider given at construction.
 */
package app.ui.periodselect;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;

public final class BillerMonthViewModelFactory implements Factory<BillerMonthViewModel> {
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  public BillerMonthViewModelFactory(Provider<TransactionRepository> transactionNewApiServiceProvider) {
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
  }

  @Override
  public BillerMonthViewModel get() {
    return newInstance(transactionNewApiServiceProvider.get());
  }

  public static BillerMonthViewModelFactory create(
      Provider<TransactionRepository> transactionNewApiServiceProvider) {
    return new BillerMonthViewModelFactory(transactionNewApiServiceProvider);
  }

  /**
   * Builds the view model from an already resolved repository. get uses it, and it can be called
   * without any provider.
   */
  public static BillerMonthViewModel newInstance(
      TransactionRepository transactionRepository) {
    return new BillerMonthViewModel(transactionRepository);
  }
}

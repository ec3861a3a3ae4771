/*
 * Builds BpjsTkRegistrationViewModel instances for Dagger, passing each one the
 * TransactionRepository taken from the held provider.
 */
package app.biller.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import com.app.feature.transaction.ui.itemdetail.biller.BpjsTkRegistrationViewModel;

public final class BpjsTkRegistrationViewModelFactory implements Factory {
  private final Provider<TransactionRepository> billerNewApiServiceProvider;

  public BpjsTkRegistrationViewModelFactory(
      Provider<TransactionRepository> billerNewApiServiceProvider) {
    this.billerNewApiServiceProvider = billerNewApiServiceProvider;
  }

  @Override
  public BpjsTkRegistrationViewModel get() {
    return newInstance(billerNewApiServiceProvider.get());
  }

  public static BpjsTkRegistrationViewModelFactory create(
      Provider<TransactionRepository> billerNewApiServiceProvider) {
    return new BpjsTkRegistrationViewModelFactory(billerNewApiServiceProvider);
  }

  /**
   * Constructs the view model directly from a repository, without going through a provider.
   */
  public static BpjsTkRegistrationViewModel newInstance(
      TransactionRepository billerNewApiService) {
    return new BpjsTkRegistrationViewModel(billerNewApiService);
  }
}

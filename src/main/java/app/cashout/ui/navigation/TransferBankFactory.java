/*
 * Dagger factory that builds the CCW starter ViewModel from a transfer repository provider. get()
 * pulls a repository and passes it to newInstance, so each call creates a new ViewModel.
 */
package app.cashout.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.TransferApiRepository;

public final class TransferBankFactory implements Factory<CcwStarterViewModel> {
  private final Provider<TransferApiRepository> transferBankServiceProvider;

  public TransferBankFactory(Provider<TransferApiRepository> transferBankServiceProvider) {
    this.transferBankServiceProvider = transferBankServiceProvider;
  }

  public static TransferBankFactory create(
      Provider<TransferApiRepository> transferBankServiceProvider) {
    return new TransferBankFactory(transferBankServiceProvider);
  }

  /**
   * Lets callers build the ViewModel directly from a repository they already hold, without going
   * through a provider.
   */
  public static CcwStarterViewModel newInstance(TransferApiRepository transferBankService) {
    return new CcwStarterViewModel(transferBankService);
  }

  @Override
  public CcwStarterViewModel get() {
    return newInstance(transferBankServiceProvider.get());
  }
}

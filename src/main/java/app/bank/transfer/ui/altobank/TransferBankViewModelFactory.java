/*
 * Builds TransferAltoBankSelectionViewModel for Dagger from just a saved-state handle and the
 * transfer repository. get() resolves both providers and calls newInstance(), which runs the
 * constructor, so each get() yields a new view model.
 */
package app.bank.transfer.ui.altobank;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.TransferApiRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferBankViewModelFactory implements Factory<TransferAltoBankSelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransferApiRepository> cashoutTransferBankServiceProvider;

  public TransferBankViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cashoutTransferBankServiceProvider = cashoutTransferBankServiceProvider;
  }

  @Override
  public TransferAltoBankSelectionViewModel get() {
    // Handle first, repository second, matching the view model constructor; each provider is
    // queried once per call.
    return newInstance(savedStateHandleProvider.get(), cashoutTransferBankServiceProvider.get());
  }

  public static TransferBankViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider) {
    return new TransferBankViewModelFactory(savedStateHandleProvider, cashoutTransferBankServiceProvider);
  }

  // Constructs the view model directly when both dependencies are already in hand, with no
  // provider lookups.
  public static TransferAltoBankSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      TransferApiRepository cashoutTransferBankService) {
    return new TransferAltoBankSelectionViewModel(savedStateHandle, cashoutTransferBankService);
  }
}

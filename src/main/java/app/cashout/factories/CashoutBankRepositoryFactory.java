/*
 * Dagger factory for the repository described below. It keeps one provider per constructor
 * argument. get() resolves all three on each call and forwards them through the static
 * newInstance, so every call yields a new repository. create() only wraps the providers, and
 * newInstance lets callers that already hold the three objects skip them.
 */
package app.cashout.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.jaldezo.transfer.AuthApi;
import app.jaldezo.transfer.CashoutDraftApi;

/**
 * Produces a TransferApiRepository, not a type named after this class, from an AuthApi, a
 * CashoutDraftApi and a dispatcher.
 */
public final class CashoutBankRepositoryFactory implements Factory<TransferApiRepository> {
  /**
   * Holds the AuthApi provider whose value becomes the repository's first constructor argument.
   */
  private final Provider<AuthApi> cashoutTransferBankClientProvider;

  /**
   * Holds the CashoutDraftApi provider whose value becomes the second argument.
   */
  private final Provider<CashoutDraftApi> ccwClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CashoutBankRepositoryFactory(Provider<AuthApi> cashoutTransferBankClientProvider,
      Provider<CashoutDraftApi> ccwClientProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cashoutTransferBankClientProvider = cashoutTransferBankClientProvider;
    this.ccwClientProvider = ccwClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransferApiRepository get() {
    // Providers are read again on each call, in constructor order, so a provider that hands out
    // new objects gives each repository its own dependencies.
    return newInstance(cashoutTransferBankClientProvider.get(), ccwClientProvider.get(), dispatcherProvider.get());
  }

  public static CashoutBankRepositoryFactory create(
      Provider<AuthApi> cashoutTransferBankClientProvider, Provider<CashoutDraftApi> ccwClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CashoutBankRepositoryFactory(cashoutTransferBankClientProvider, ccwClientProvider, dispatcherProvider);
  }

  public static TransferApiRepository newInstance(AuthApi cashoutTransferBankClient,
      CashoutDraftApi ccwClient, CoroutineDispatcher dispatcher) {
    return new TransferApiRepository(cashoutTransferBankClient, ccwClient, dispatcher);
  }
}

/*
 * Dagger factory that builds a TransferMemberRepository from a BankApi and a coroutine dispatcher.
 * get() resolves both providers on each call and hands them to the static newInstance, which
 * constructs a new repository every time. create() merely wraps the two providers.
 */
package app.cashout.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.jaldezo.transfer.BankApi;

public final class TransferMemberRepositoryFactory implements Factory<TransferMemberRepository> {
  /**
   * Provides the BankApi passed as the repository's first constructor argument.
   */
  private final Provider<BankApi> transferMemberClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TransferMemberRepositoryFactory(Provider<BankApi> transferMemberClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.transferMemberClientProvider = transferMemberClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransferMemberRepository get() {
    // Resolves the client before the dispatcher, matching the parameter order of newInstance.
    return newInstance(transferMemberClientProvider.get(), dispatcherProvider.get());
  }

  public static TransferMemberRepositoryFactory create(
      Provider<BankApi> transferMemberClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TransferMemberRepositoryFactory(transferMemberClientProvider, dispatcherProvider);
  }

  public static TransferMemberRepository newInstance(BankApi transferMemberClient,
      CoroutineDispatcher dispatcher) {
    return new TransferMemberRepository(transferMemberClient, dispatcher);
  }
}

package app.payment.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import api.transfer.TransferApi;

/**
 * Produces a TransferRepository from the transfer client and a coroutine dispatcher. Both are
 * fetched again on every get(), so each result gets whatever instances those providers hand out at
 * that moment.
 */
public final class PaymentTransferViewModelFactory implements Factory<TransferRepository> {
  private final Provider<TransferApi> paymentTransferMemberClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaymentTransferViewModelFactory(
      Provider<TransferApi> paymentTransferMemberClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentTransferMemberClientProvider = paymentTransferMemberClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransferRepository get() {
    return newInstance(paymentTransferMemberClientProvider.get(), dispatcherProvider.get());
  }

  public static PaymentTransferViewModelFactory create(
      Provider<TransferApi> paymentTransferMemberClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaymentTransferViewModelFactory(paymentTransferMemberClientProvider, dispatcherProvider);
  }

  public static TransferRepository newInstance(TransferApi paymentTransferMemberClient,
      CoroutineDispatcher dispatcher) {
    return new TransferRepository(paymentTransferMemberClient, dispatcher);
  }
}

/*
 * Supplies CashoutRepository objects built from a PartnerTransferApi, a CoroutineDispatcher, a
 * CryptoHelper and a JsonConverter, each held as a Provider. Control runs get() to
 * provideInstance() to newInstance(), and each provider is asked once per call, so every get()
 * constructs a separate repository. The four dependencies keep one fixed order (client,
 * dispatcher, crypto helper, converter) from the constructor and create() through to the
 * repository's constructor.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.payment.feature.partner.transfer.PartnerTransferApi;
import app.core.crypto.CryptoHelper;
import app.di.data.model.JsonConverter;

public final class CashoutServiceFactory implements Factory<CashoutRepository> {
  private final Provider<PartnerTransferApi> cashoutTransactionClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CryptoHelper> securityEncryptionProvider;

  /**
   * Holds the JsonConverter, passed last. newInstance names this parameter dataConvertHelper.
   */
  private final Provider<JsonConverter> dataConvertProvider;

  public CashoutServiceFactory(Provider<PartnerTransferApi> cashoutTransactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.cashoutTransactionClientProvider = cashoutTransactionClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.securityEncryptionProvider = securityEncryptionProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  public static CashoutServiceFactory create(
      Provider<PartnerTransferApi> cashoutTransactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new CashoutServiceFactory(cashoutTransactionClientProvider, dispatcherProvider, securityEncryptionProvider, dataConvertProvider);
  }

  /**
   * Takes already resolved values, so a caller holding plain objects can build a repository
   * without wrapping them in providers.
   */
  public static CashoutRepository newInstance(PartnerTransferApi cashoutTransactionClient,
      CoroutineDispatcher dispatcher, CryptoHelper securityEncryption,
      JsonConverter dataConvertHelper) {
    return new CashoutRepository(cashoutTransactionClient, dispatcher, securityEncryption, dataConvertHelper);
  }

  @Override
  public CashoutRepository get() {
    return provideInstance();
  }

  public CashoutRepository provideInstance() {
    // Resolves the four providers in field order on every call; if any of them throws,
    // construction stops and no repository is returned.
    return newInstance(cashoutTransactionClientProvider.get(), dispatcherProvider.get(), securityEncryptionProvider.get(), dataConvertProvider.get());
  }
}

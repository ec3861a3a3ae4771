/*
 * Dagger factory that assembles a CashoutRepository from a CashoutTransferClient, a
 * PartnerTransferApi, a coroutine dispatcher, a CryptoHelper and a JsonConverter. The constructor
 * and create() only store the five providers. get() resolves each of them on every call and passes
 * the values, in that fixed order, to the static newInstance, which constructs a new repository
 * each time. Callers that already hold the five objects can call newInstance directly and bypass
 * the providers.
 */
package app.cashout.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.jaldezo.transfer.CashoutTransferClient;
import app.payment.feature.partner.transfer.PartnerTransferApi;
import app.core.crypto.CryptoHelper;
import app.di.data.model.JsonConverter;

public final class CashoutRepositoryFactory implements Factory<CashoutRepository> {
  private final Provider<CashoutTransferClient> cashoutTransferClientProvider;

  /**
   * Provides the PartnerTransferApi that becomes the repository's second constructor argument.
   */
  private final Provider<PartnerTransferApi> cashoutTransactionClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provides the CryptoHelper passed as the fourth argument.
   */
  private final Provider<CryptoHelper> securityEncryptionProvider;

  /**
   * Provides the JsonConverter passed as the last argument.
   */
  private final Provider<JsonConverter> dataConvertProvider;

  public CashoutRepositoryFactory(Provider<CashoutTransferClient> cashoutTransferClientProvider,
      Provider<PartnerTransferApi> cashoutTransactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.cashoutTransferClientProvider = cashoutTransferClientProvider;
    this.cashoutTransactionClientProvider = cashoutTransactionClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.securityEncryptionProvider = securityEncryptionProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public CashoutRepository get() {
    // All five providers are resolved here rather than in the constructor, so their values are
    // fetched lazily at each get().
    return newInstance(cashoutTransferClientProvider.get(), cashoutTransactionClientProvider.get(), dispatcherProvider.get(), securityEncryptionProvider.get(), dataConvertProvider.get());
  }

  public static CashoutRepositoryFactory create(
      Provider<CashoutTransferClient> cashoutTransferClientProvider,
      Provider<PartnerTransferApi> cashoutTransactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new CashoutRepositoryFactory(cashoutTransferClientProvider, cashoutTransactionClientProvider, dispatcherProvider, securityEncryptionProvider, dataConvertProvider);
  }

  public static CashoutRepository newInstance(CashoutTransferClient cashoutTransferClient,
      PartnerTransferApi cashoutTransactionClient, CoroutineDispatcher dispatcher,
      CryptoHelper securityEncryption, JsonConverter dataConvert) {
    return new CashoutRepository(cashoutTransferClient, cashoutTransactionClient, dispatcher, securityEncryption, dataConvert);
  }
}

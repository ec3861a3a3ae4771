package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.main.feature.cashout.api.CashoutTransactionClient;
import app.core.crypto.CryptoHelper;
import app.main.core.convert.DataConverter;

/**
 * Unscoped: each get() creates a new CashoutRepository, and every dependency is fetched again from
 * its provider.
 */
public final class CashoutServiceFactory implements Factory<CashoutRepository> {
  private final Provider<CashoutTransactionClient> cashoutTransactionClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Holds the CryptoHelper, passed third. newInstance names this parameter securityEncryption.
   */
  private final Provider<CryptoHelper> securityEncryptionProvider;

  /**
   * Holds the DataConverter, passed last. newInstance names this parameter dataConvertHelper.
   */
  private final Provider<DataConverter> dataConvertProvider;

  public CashoutServiceFactory(Provider<CashoutTransactionClient> cashoutTransactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<DataConverter> dataConvertProvider) {
    this.cashoutTransactionClientProvider = cashoutTransactionClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.securityEncryptionProvider = securityEncryptionProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  public static CashoutServiceFactory create(
      Provider<CashoutTransactionClient> cashoutTransactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CryptoHelper> securityEncryptionProvider,
      Provider<DataConverter> dataConvertProvider) {
    return new CashoutServiceFactory(cashoutTransactionClientProvider, dispatcherProvider, securityEncryptionProvider, dataConvertProvider);
  }

  public static CashoutRepository newInstance(CashoutTransactionClient cashoutTransactionClient,
      CoroutineDispatcher dispatcher, CryptoHelper securityEncryption,
      DataConverter dataConvertHelper) {
    return new CashoutRepository(cashoutTransactionClient, dispatcher, securityEncryption, dataConvertHelper);
  }

  @Override
  public CashoutRepository get() {
    return provideInstance();
  }

  /**
   * Argument order must stay client, dispatcher, crypto helper, converter to match the
   * CashoutRepository constructor.
   */
  public CashoutRepository provideInstance() {
    return newInstance(cashoutTransactionClientProvider.get(), dispatcherProvider.get(), securityEncryptionProvider.get(), dataConvertProvider.get());
  }
}

/*
 * Builds TransferAltoBankConfirmationViewModel on demand for Dagger. The six providers given to
 * the constructor or create() are kept as they are. Each get() asks every one of them for a value
 * and forwards the results to newInstance(), which invokes the view model constructor. The
 * AssetLoader is the one dependency not also taken by the main view model factory.
 */
package app.bank.transfer.ui.altobank;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.TransferApiRepository;
import app.features.cashout.ui.altobank.payment.factory.AssetLoader;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferBankTransactionViewModelFactory implements Factory<TransferAltoBankConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransferApiRepository> cashoutTransferBankServiceProvider;

  // Feeds the confirmation view model's third constructor parameter and is looked up on each
  // get(), like the others.
  private final Provider<AssetLoader> transferBankTransactionViewDataBuilderProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public TransferBankTransactionViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider,
      Provider<AssetLoader> transferBankTransactionViewDataBuilderProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cashoutTransferBankServiceProvider = cashoutTransferBankServiceProvider;
    this.transferBankTransactionViewDataBuilderProvider = transferBankTransactionViewDataBuilderProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public TransferAltoBankConfirmationViewModel get() {
    // Makes one call to each provider per get(), in constructor order; if any provider throws, no
    // view model is created and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), cashoutTransferBankServiceProvider.get(), transferBankTransactionViewDataBuilderProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }

  // Static twin of the constructor; returns a fresh factory each time.
  public static TransferBankTransactionViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider,
      Provider<AssetLoader> transferBankTransactionViewDataBuilderProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new TransferBankTransactionViewModelFactory(savedStateHandleProvider, cashoutTransferBankServiceProvider, transferBankTransactionViewDataBuilderProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  // Bypasses the providers for callers that already have the six dependencies; parameter order
  // mirrors the view model constructor, with AssetLoader third and device identity last.
  public static TransferAltoBankConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle, TransferApiRepository cashoutTransferBankService,
      AssetLoader transferBankTransactionViewDataBuilder, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new TransferAltoBankConfirmationViewModel(savedStateHandle, cashoutTransferBankService, transferBankTransactionViewDataBuilder, cacheAuth, apLogAnalytic, deviceInfo);
  }
}

/*
 * Creates TransferAltoBankMainViewModel for Dagger: get() resolves five providers and passes the
 * results to newInstance(), which calls the view model constructor directly. Nothing is cached, so
 * every get() produces a separate view model instance.
 */
package app.bank.transfer.ui.altobank;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.TransferApiRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferAltoBankMainViewModelFactory implements Factory<TransferAltoBankMainViewModel> {
  // Providers are held unresolved, so the handle, repository, analytics publisher, device identity
  // and auth cache are obtained only when get() runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransferApiRepository> cashoutTransferBankServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public TransferAltoBankMainViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cashoutTransferBankServiceProvider = cashoutTransferBankServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public TransferAltoBankMainViewModel get() {
    // Argument order differs from CashoutTransferViewModelFactory: here the auth cache comes last,
    // matching this view model's constructor. Each provider is queried once per call, and an
    // exception from any of them ends the call.
    return newInstance(savedStateHandleProvider.get(), cashoutTransferBankServiceProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get(), cacheAuthProvider.get());
  }

  // Same as calling the constructor; each call makes a new, unshared factory.
  public static TransferAltoBankMainViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider) {
    return new TransferAltoBankMainViewModelFactory(savedStateHandleProvider, cashoutTransferBankServiceProvider, apLogAnalyticProvider, deviceInfoProvider, cacheAuthProvider);
  }

  // Lets callers with resolved dependencies build the view model without providers; a failure in
  // the constructor propagates unchanged.
  public static TransferAltoBankMainViewModel newInstance(SavedStateHandle savedStateHandle,
      TransferApiRepository cashoutTransferBankService, DefaultAnalyticsPublisher apLogAnalytic,
      DeviceIdentity deviceInfo, AuthCache cacheAuth) {
    return new TransferAltoBankMainViewModel(savedStateHandle, cashoutTransferBankService, apLogAnalytic, deviceInfo, cacheAuth);
  }
}

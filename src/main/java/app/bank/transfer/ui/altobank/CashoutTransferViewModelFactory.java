/*
 * Builds TransferAltoBankFormViewModel for Dagger from seven providers. The constructor or
 * create() stores them, and each get() takes one value from every provider and hands them to
 * newInstance(), which calls the view model constructor. Nothing is cached here, so each get()
 * yields a new view model. Whether the dependencies are shared depends only on how each provider
 * is scoped.
 */
package app.bank.transfer.ui.altobank;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.TransferApiRepository;
import app.cashout.factories.UserRepository;
import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashoutTransferViewModelFactory implements Factory<TransferAltoBankFormViewModel> {
  // Providers are stored instead of values, so nothing is resolved until get() runs; each
  // provider, this saved-state handle included, is asked again on every call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<TransferApiRepository> cashoutTransferBankServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public CashoutTransferViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.cashoutTransferBankServiceProvider = cashoutTransferBankServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public TransferAltoBankFormViewModel get() {
    // Each provider is called exactly once per get(), in the view model's parameter order; if any
    // of them throws, the exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), cacheAuthProvider.get(), userServiceProvider.get(), userRenovationServiceProvider.get(), cashoutTransferBankServiceProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }

  // Static entry point equivalent to the constructor; it does no caching, so two calls give two
  // independent factories.
  public static CashoutTransferViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransferApiRepository> cashoutTransferBankServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new CashoutTransferViewModelFactory(savedStateHandleProvider, cacheAuthProvider, userServiceProvider, userRenovationServiceProvider, cashoutTransferBankServiceProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  // Direct construction path that skips the providers, for callers that already hold resolved
  // dependencies; argument order matches the TransferAltoBankFormViewModel constructor one to one.
  public static TransferAltoBankFormViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthCache cacheAuth, UserRepository userService,
      UserRenovationRepository userRenovationService,
      TransferApiRepository cashoutTransferBankService,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new TransferAltoBankFormViewModel(savedStateHandle, cacheAuth, userService, userRenovationService, cashoutTransferBankService, apLogAnalytic, deviceInfo);
  }
}

package app.ui.paylater;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.PaylaterRepository;
import app.di.core.cache.AuthCache;
import app.core.text2.PhoneNumberHelper;
import app.core.common.device.DeviceIdentity;

/**
 * Builds a new AccountSyncViewModel on each get(). The five dependencies are pulled from their
 * providers at that call, not when the factory is constructed.
 */
public final class PaylaterViewModelFactory implements Factory<AccountSyncViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<PaylaterRepository> paylaterServiceProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public PaylaterViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.paylaterServiceProvider = paylaterServiceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static PaylaterViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new PaylaterViewModelFactory(savedStateHandleProvider, cacheAuthProvider, paylaterServiceProvider, phoneNumberHelperProvider, deviceInfoProvider);
  }

  /**
   * Argument order must match the AccountSyncViewModel constructor. Callers that already hold the
   * dependencies can use this without any providers.
   */
  public static AccountSyncViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthCache cacheAuth, PaylaterRepository paylaterService, PhoneNumberHelper phoneNumberHelper,
      DeviceIdentity deviceIdentity) {
    return new AccountSyncViewModel(savedStateHandle, cacheAuth, paylaterService, phoneNumberHelper, deviceIdentity);
  }

  @Override
  public AccountSyncViewModel get() {
    // Providers are read in constructor-parameter order on every call, so each view model gets
    // whatever each provider yields at that moment.
    return newInstance(savedStateHandleProvider.get(), cacheAuthProvider.get(), paylaterServiceProvider.get(), phoneNumberHelperProvider.get(), deviceInfoProvider.get());
  }
}

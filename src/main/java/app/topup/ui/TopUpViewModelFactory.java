/*
 * Creates InitiateTopUpViewModel for Dagger. get() fetches the cash-in repository and the device
 * identity from their providers and passes them to newInstance, which calls the constructor.
 * Nothing is cached, so each get() produces a new view model.
 */
package app.topup.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashin.repository.CashinInitiateTopUpRepository;
import app.core.common.device.DeviceIdentity;

public final class TopUpViewModelFactory implements Factory<InitiateTopUpViewModel> {
  private final Provider<CashinInitiateTopUpRepository> initiateTopUpServiceProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public TopUpViewModelFactory(Provider<CashinInitiateTopUpRepository> initiateTopUpServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.initiateTopUpServiceProvider = initiateTopUpServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public InitiateTopUpViewModel get() {
    return newInstance(initiateTopUpServiceProvider.get(), deviceInfoProvider.get());
  }

  public static TopUpViewModelFactory create(
      Provider<CashinInitiateTopUpRepository> initiateTopUpServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new TopUpViewModelFactory(initiateTopUpServiceProvider, deviceInfoProvider);
  }

  /**
   * Argument order matches the view model constructor: repository first, then device identity.
   */
  public static InitiateTopUpViewModel newInstance(
      CashinInitiateTopUpRepository initiateTopUpService, DeviceIdentity deviceInfo) {
    return new InitiateTopUpViewModel(initiateTopUpService, deviceInfo);
  }
}

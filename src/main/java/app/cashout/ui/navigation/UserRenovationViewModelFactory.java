/*
 * Dagger factory for the user renovation ViewModel. Seven providers are stored in the constructor.
 * Each get() call pulls one value from every provider and passes them, in constructor order, to
 * newInstance, which builds a new ViewModel. Because the saved state handle comes through a
 * provider, this factory fits Hilt's ViewModel creation, which supplies a handle for each
 * ViewModel.
 */
package app.cashout.ui.navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.cashout.factories.TransferApiRepository;
import app.cashout.factories.UserRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class UserRenovationViewModelFactory implements Factory<FragmentViewModelTwo> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<TransferApiRepository> transferBankServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  /**
   * The parameter order here must match create and newInstance, because the generated code passes
   * the arguments by position.
   */
  public UserRenovationViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransferApiRepository> transferBankServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.transferBankServiceProvider = transferBankServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static UserRenovationViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransferApiRepository> transferBankServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new UserRenovationViewModelFactory(savedStateHandleProvider, userServiceProvider, userRenovationServiceProvider, transferBankServiceProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  /**
   * Static entry point that builds the ViewModel from ready values; the argument order matches the
   * ViewModel constructor.
   */
  public static FragmentViewModelTwo newInstance(SavedStateHandle savedStateHandle,
      UserRepository userService, UserRenovationRepository userRenovationService,
      TransferApiRepository transferBankService, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new FragmentViewModelTwo(savedStateHandle, userService, userRenovationService, transferBankService, cacheAuth, apLogAnalytic, deviceInfo);
  }

  @Override
  public FragmentViewModelTwo get() {
    // The providers are called left to right, in constructor order, and every call to get() makes
    // a new ViewModel from fresh provider results.
    return newInstance(savedStateHandleProvider.get(), userServiceProvider.get(), userRenovationServiceProvider.get(), transferBankServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }
}

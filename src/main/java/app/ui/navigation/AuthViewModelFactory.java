/*
 * Builds AuthViewModel instances for dependency injection in two ways: get() pulls one value from
 * each of five held providers, and the static newInstance takes the dependencies directly. create
 * is the static entry point that wraps the five providers. get() and newInstance pass arguments in
 * the same order, so any change to the AuthViewModel constructor must be mirrored in both places.
 */
package app.ui.navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class AuthViewModelFactory implements Factory<AuthViewModel> {
  /**
   * Providers are held instead of resolved values, so each get() call asks every provider again.
   * Whether that yields a fresh object or a shared one depends on each provider's own scope.
   */
  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  public AuthViewModelFactory(Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.logAnalyticProvider = logAnalyticProvider;
  }

  @Override
  public AuthViewModel get() {
    // If any provider throws, the exception leaves get() and no view model is built.
    return newInstance(authenticationNewApiServiceProvider.get(), cacheAuthProvider.get(), savedStateHandleProvider.get(), deviceInfoProvider.get(), logAnalyticProvider.get());
  }

  public static AuthViewModelFactory create(Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    return new AuthViewModelFactory(authenticationNewApiServiceProvider, cacheAuthProvider, savedStateHandleProvider, deviceInfoProvider, logAnalyticProvider);
  }

  public static AuthViewModel newInstance(AuthRemoteSource authRemoteSource, AuthCache cacheAuth,
      SavedStateHandle savedStateHandle, DeviceIdentity deviceIdentity,
      DefaultAnalyticsPublisher analyticsPublisher) {
    return new AuthViewModel(authRemoteSource, cacheAuth, savedStateHandle, deviceIdentity, analyticsPublisher);
  }
}

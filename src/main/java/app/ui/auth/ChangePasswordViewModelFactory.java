/*
 * Builds ChangePasswordViewModel instances for Dagger from five Providers held in fields. The
 * constructor and create() only store the providers. Each get() asks every provider for a value
 * and passes the five results, in constructor order, to newInstance, which calls the view model
 * constructor directly. Adding a dependency means changing the fields, both constructors'
 * parameter lists and newInstance together.
 */
package app.ui.auth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class ChangePasswordViewModelFactory implements Factory<ChangePasswordViewModel> {
  /**
   * Providers stay unresolved here; get() is the only place their values are taken.
   */
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  public ChangePasswordViewModelFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call builds a separate view model; whether its dependencies are new or shared depends
    // on how each Provider is scoped.
    return newInstance(deviceInfoProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), savedStateHandleProvider.get(), authenticationNewApiServiceProvider.get());
  }

  public static ChangePasswordViewModelFactory create(
      Provider<DeviceIdentity> deviceIdentityProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> analyticsPublisherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthRemoteSource> authRemoteSourceProvider) {
    // Same as the constructor: the providers are stored in order and none of them is invoked yet.
    return new ChangePasswordViewModelFactory(deviceIdentityProvider, cacheAuthProvider, analyticsPublisherProvider, savedStateHandleProvider, authRemoteSourceProvider);
  }

  public static ChangePasswordViewModel newInstance(DeviceIdentity deviceIdentity,
      AuthCache cacheAuth, DefaultAnalyticsPublisher analyticsPublisher,
      SavedStateHandle savedStateHandle, AuthRemoteSource authRemoteSource) {
    // Lets callers that already hold all five dependencies build the view model without any
    // providers.
    return new ChangePasswordViewModel(deviceIdentity, cacheAuth, analyticsPublisher, savedStateHandle, authRemoteSource);
  }
}

/*
 * Builds AdditionalInfoFormViewModel instances for dependency injection. get pulls one value from
 * each of the five providers in constructor order and passes them to newInstance, which calls the
 * view model constructor. create is the static entry that wraps the providers. newInstance can
 * also be called with values already in hand, bypassing the providers entirely.
 */
package app.bjj.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class HandleViewModelFactory implements Factory<AdditionalInfoFormViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<UserApiRepository> serviceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public HandleViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<UserApiRepository> serviceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.serviceProvider = serviceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public AdditionalInfoFormViewModel get() {
    // Every call builds a new view model and calls get() on all five providers; nothing is cached
    // here, so sharing depends only on each provider's binding.
    return newInstance(savedStateHandleProvider.get(), deviceInfoProvider.get(), serviceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }

  public static HandleViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<UserApiRepository> serviceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new HandleViewModelFactory(savedStateHandleProvider, deviceInfoProvider, serviceProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  public static AdditionalInfoFormViewModel newInstance(SavedStateHandle savedStateHandle,
      DeviceIdentity deviceInfo, UserApiRepository service, DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache cacheAuth) {
    // No null checks here: whatever the providers return, including null, is passed straight to
    // the constructor.
    return new AdditionalInfoFormViewModel(savedStateHandle, deviceInfo, service, apLogAnalytic, cacheAuth);
  }
}

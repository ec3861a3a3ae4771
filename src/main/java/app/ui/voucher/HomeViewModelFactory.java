/*
 * Builds EventViewModel instances for Dagger. It stores providers for saved state, the service,
 * remote config, auth cache, analytics and device identity. Each get() resolves all six and passes
 * them on. create() wires the factory from providers, and newInstance() constructs from ready
 * objects.
 */
package app.ui.voucher;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.core.common.device.DeviceIdentity;

public final class HomeViewModelFactory implements Factory<EventViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  /**
   * Unlike the voucher view model factories, this one takes remote config and no date-time helper.
   */
  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public HomeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public EventViewModel get() {
    // Remote config is third and the analytics publisher fifth here, so keep this call,
    // newInstance and the EventViewModel constructor in the same order when editing.
    return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), apRemoteConfigProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }

  public static HomeViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<MitalorService> mitalorServiceProvider,
       Provider<RemoteConfigRepository> apRemoteConfigProvider,
       Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
       Provider<DeviceIdentity> deviceInfoProvider) {
    return new HomeViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, apRemoteConfigProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  /**
   * Builds directly from resolved objects without touching any provider, returning a new view
   * model on each call.
   */
  public static EventViewModel newInstance(SavedStateHandle savedStateHandle,
      MitalorService mitalorService, RemoteConfigRepository apRemoteConfig, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new EventViewModel(savedStateHandle, mitalorService, apRemoteConfig, cacheAuth, apLogAnalytic, deviceInfo);
  }
}

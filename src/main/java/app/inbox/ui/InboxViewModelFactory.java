/*
 * Builds InboxViewModel instances from five dependencies: a saved-state handle, the inbox
 * repository, an analytics publisher, the auth cache and the device identity. get() resolves every
 * provider at call time and passes the values to newInstance(), which callers already holding the
 * objects can also use directly. create() only stores the providers.
 */
package app.inbox.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.inbox.service.InboxRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxViewModelFactory implements Factory<InboxViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InboxRepository> inboxServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public InboxViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InboxRepository> inboxServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inboxServiceProvider = inboxServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public InboxViewModel get() {
    // Provider values go in the same order as newInstance's parameters, and every call builds a
    // new view model from fresh provider reads.
    return newInstance(savedStateHandleProvider.get(), inboxServiceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static InboxViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InboxRepository> inboxServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new InboxViewModelFactory(savedStateHandleProvider, inboxServiceProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  // Parameter names differ from the field names, but each position lines up one to one with the
  // InboxViewModel constructor. For example, the third argument, analyticsPublisher, is what
  // apLogAnalyticProvider supplies in get().
  public static InboxViewModel newInstance(SavedStateHandle savedStateHandle,
      InboxRepository inboxService, DefaultAnalyticsPublisher analyticsPublisher, AuthCache cache,
      DeviceIdentity deviceInfo) {
    return new InboxViewModel(savedStateHandle, inboxService, analyticsPublisher, cache, deviceInfo);
  }
}

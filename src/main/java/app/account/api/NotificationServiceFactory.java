/*
 * Supplies DeviceTokenService objects built from a NotificationClient and a CoroutineDispatcher,
 * each held as a Provider. get() forwards to provideInstance(), which resolves both providers and
 * hands the values to newInstance(). No result is kept, so every get() constructs a fresh service,
 * and newInstance() lets a caller build one straight from plain values.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.NotificationClient;

public final class NotificationServiceFactory implements Factory<DeviceTokenService> {
  private final Provider<NotificationClient> notificationClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationServiceFactory(Provider<NotificationClient> notificationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationClientProvider = notificationClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static NotificationServiceFactory create(
      Provider<NotificationClient> notificationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationServiceFactory(notificationClientProvider, dispatcherProvider);
  }

  public static DeviceTokenService newInstance(NotificationClient notificationClient,
      CoroutineDispatcher dispatcher) {
    return new DeviceTokenService(notificationClient, dispatcher);
  }

  @Override
  public DeviceTokenService get() {
    return provideInstance();
  }

  /**
   * Resolves the client before the dispatcher on each call; a throwing provider means no service
   * is built.
   */
  public DeviceTokenService provideInstance() {
    return newInstance(notificationClientProvider.get(), dispatcherProvider.get());
  }
}

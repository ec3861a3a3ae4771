/*
 * Constructs a NotificationRouter from an application Context, an AuthRemoteSource and a
 * CoroutineDispatcher. The three providers are stored at construction or by create, and none of
 * them is resolved until get runs. get then resolves all three on every call and forwards them to
 * newInstance, so each get produces a new router.
 */
package app.di.notification.service;

import android.content.Context;

import app.account.api.AuthRemoteSource;
import app.service.di.NotificationRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRouterFactory implements Factory<NotificationRouter> {
  // Expected to supply the application Context, and it is passed through unchanged as the router's
  // first argument.
  private final Provider<Context> applicationContextProvider;

  private final Provider<AuthRemoteSource> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationRouterFactory(Provider<Context> applicationContextProvider,
      Provider<AuthRemoteSource> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationRouter get() {
    // The argument order (context, remote source, dispatcher) must match newInstance and the
    // NotificationRouter constructor. The providers are resolved left to right.
    return newInstance(applicationContextProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static NotificationRouterFactory create(Provider<Context> applicationContextProvider,
      Provider<AuthRemoteSource> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationRouterFactory(applicationContextProvider, serviceProvider, dispatcherProvider);
  }

  // Lets callers that already hold all three dependencies build a router directly, without any
  // providers.
  public static NotificationRouter newInstance(Context applicationContext,
      AuthRemoteSource service, CoroutineDispatcher dispatcher) {
    return new NotificationRouter(applicationContext, service, dispatcher);
  }
}

/*
 * Creates InboxRepository objects from the inbox API client and a coroutine dispatcher. get()
 * reads both providers at call time and forwards the values to newInstance(), which callers
 * already holding the dependencies can also use directly; create() only wraps the two providers.
 */
package app.inbox.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.notification.inbox.NotificationInboxApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxServiceFactory implements Factory<InboxRepository> {
  private final Provider<NotificationInboxApi> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InboxServiceFactory(Provider<NotificationInboxApi> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InboxRepository get() {
    // Providers are read in constructor order, client first and dispatcher second, and each call
    // builds a new repository.
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }

  public static InboxServiceFactory create(Provider<NotificationInboxApi> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InboxServiceFactory(clientProvider, dispatcherProvider);
  }

  public static InboxRepository newInstance(NotificationInboxApi client,
      CoroutineDispatcher dispatcher) {
    return new InboxRepository(client, dispatcher);
  }
}

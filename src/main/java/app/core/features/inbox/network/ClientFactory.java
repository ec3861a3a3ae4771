package app.core.features.inbox.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.notification.inbox.NotificationInboxApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientFactory implements Factory<NotificationInboxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationInboxApi get() {
    // Retrofit is fetched from its provider on every call, not held by the factory.
    return provideClient(retrofitProvider.get());
  }

  public static ClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ClientFactory(retrofitProvider);
  }

  // Builds the inbox API through ServiceModule's singleton and throws a NullPointerException if
  // that method returns null.
  public static NotificationInboxApi provideClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideInboxService(retrofit));
  }
}

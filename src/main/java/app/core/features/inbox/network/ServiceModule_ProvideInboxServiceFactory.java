/*
 * Builds the notification inbox API client for the dependency graph. Each get() asks the Retrofit
 * provider for an instance and passes it to ServiceModule's provider method, whose result must not
 * be null.
 */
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
public final class ServiceModule_ProvideInboxServiceFactory implements Factory<NotificationInboxApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInboxServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationInboxApi get() {
    return provideInboxService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideInboxServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInboxServiceFactory(retrofitProvider);
  }

  public static NotificationInboxApi provideInboxService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never see a null API.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideInboxService(retrofit));
  }
}

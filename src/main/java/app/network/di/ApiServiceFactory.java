/*
 * Turns a Retrofit into a NotificationClient by passing it to
 * NetworkModule5.INSTANCE.provideService. get() resolves the Retrofit provider on every call, so
 * the client is built again each time unless that provider is scoped.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.NotificationClient;

public final class ApiServiceFactory implements Factory<NotificationClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationClient get() {
    return provideApiService(retrofitProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException if NetworkModule5 returns null.
   */
  public static NotificationClient provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule5.INSTANCE.provideService(retrofit));
  }
}

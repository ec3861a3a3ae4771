/*
 * Supplies an ApiClient to Dagger by resolving a Retrofit from the provider and passing it to
 * ServiceModule.INSTANCE.provideSyncService through the static helper below.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.ApiClient;

public final class AuthenticationApiClientFactory implements Factory<ApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiClient get() {
    return provideSyncService(retrofitProvider.get());
  }

  public static AuthenticationApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthenticationApiClientFactory(retrofitProvider);
  }

  public static ApiClient provideSyncService(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSyncService(retrofit));
  }
}

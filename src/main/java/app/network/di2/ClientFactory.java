/*
 * Supplies AuthApi for injection by passing the Retrofit from its provider to
 * ApiServiceModule.provideProfileService on each get(), without caching the result.
 */
package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.jaldezo.transfer.AuthApi;

public final class ClientFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideClient(retrofitProvider.get());
  }

  public static ClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ClientFactory(retrofitProvider);
  }

  public static AuthApi provideClient(Retrofit retrofit) {
    // The static method lets generated code build an AuthApi from a Retrofit it already holds, and
    // a null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideProfileService(retrofit));
  }
}

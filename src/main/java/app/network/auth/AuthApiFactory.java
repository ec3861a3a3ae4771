/*
 * Supplies an AuthApi to Dagger by resolving a Retrofit from the provider and delegating creation
 * to ServiceModule.INSTANCE.provideTokenService.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.AuthApi;

public final class AuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    // The Retrofit is fetched at call time, not in the constructor, so nothing is resolved until
    // get runs.
    return provideTokenService(retrofitProvider.get());
  }

  public static AuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(retrofitProvider);
  }

  public static AuthApi provideTokenService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTokenService(retrofit));
  }
}

/*
 * Supplies a TelcoProductApi for Dagger injection: get() takes a Retrofit from the held provider
 * and passes it to the static provideAuthService, which builds the API through
 * ServiceModule.INSTANCE.provideAuthApi and rejects a null result.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app2.app.feature.payment.remote.TelcoProductApi;

public final class AuthServiceFactory implements Factory<TelcoProductApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthServiceFactory(retrofitProvider);
  }

  public static TelcoProductApi provideAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAuthApi(retrofit));
  }

  @Override
  public TelcoProductApi get() {
    // Nothing is cached here, so each call asks the provider for a Retrofit and builds through the
    // module again.
    return provideAuthService(retrofitProvider.get());
  }
}

/*
 * Supplies a RegistrationApi to Dagger: get resolves a Retrofit, and the static
 * provideEventService delegates to ServiceModule.INSTANCE and rejects a null result.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.RegistrationApi;

public final class CardServiceFactory implements Factory<RegistrationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CardServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideEventService(retrofitProvider.get());
  }

  /**
   * Static creation path that only wraps the provider; the Retrofit is not resolved until get is
   * called.
   */
  public static CardServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardServiceFactory(retrofitProvider);
  }

  public static RegistrationApi provideEventService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideEventService(retrofit));
  }
}

/*
 * Supplies a UserRenovationClient to Dagger by taking a Retrofit from the injected provider and
 * handing it to ServiceModule.INSTANCE.provideDeviceService, whose result must be non-null.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.UserRenovationClient;

public final class AccountServiceFactory implements Factory<UserRenovationClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRenovationClient get() {
    // Asks the provider for a Retrofit on every call; this factory keeps no result of its own
    // between calls.
    return provideDeviceService(retrofitProvider.get());
  }

  public static AccountServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountServiceFactory(retrofitProvider);
  }

  public static UserRenovationClient provideDeviceService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDeviceService(retrofit));
  }
}

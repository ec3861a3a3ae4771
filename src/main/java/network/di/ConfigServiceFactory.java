/*
 * Supplies JaldeZoApi instances to Dagger: get() fetches a Retrofit from retrofitProvider and
 * hands it to the static provideConfigService, which builds the API through
 * ServiceModule.INSTANCE.providePaymentWalletApi. The static method can also be called directly
 * when a Retrofit is already at hand.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app2.app.feature.payment.remote.JaldeZoApi;

public final class ConfigServiceFactory implements Factory<JaldeZoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceFactory(retrofitProvider);
  }

  public static JaldeZoApi provideConfigService(Retrofit retrofit) {
    // If ServiceModule returns null, this throws at once rather than handing a null JaldeZoApi to
    // injectors.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePaymentWalletApi(retrofit));
  }

  @Override
  public JaldeZoApi get() {
    // No instance is kept, so every call goes through the provider and the module afresh.
    return provideConfigService(retrofitProvider.get());
  }
}

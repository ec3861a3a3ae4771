package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.app.main.network.api.WalletApi;

public final class ConfigServiceFactory implements Factory<WalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceFactory(retrofitProvider);
  }

  public static WalletApi provideConfigService(Retrofit retrofit) {
    // If ServiceModule returns null, this throws at once rather than handing a null WalletApi to
    // injectors.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideConfigService(retrofit));
  }

  @Override
  public WalletApi get() {
    // Each call fetches a Retrofit and asks ServiceModule for the service again.
    return provideConfigService(retrofitProvider.get());
  }
}

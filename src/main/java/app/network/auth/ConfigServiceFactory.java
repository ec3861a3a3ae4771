/*
 * Supplies a CatalogClient to Dagger by resolving a Retrofit on each get and passing it to
 * ServiceModule.INSTANCE.provideUserService.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.CatalogClient;

public final class ConfigServiceFactory implements Factory<CatalogClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CatalogClient get() {
    return provideUserService(retrofitProvider.get());
  }

  public static ConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceFactory(retrofitProvider);
  }

  /**
   * Can be called directly with an existing Retrofit, bypassing the provider; it still throws if
   * the module returns null.
   */
  public static CatalogClient provideUserService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserService(retrofit));
  }
}

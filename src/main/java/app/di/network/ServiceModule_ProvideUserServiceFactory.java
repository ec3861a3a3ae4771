/*
 * Dagger factory for PaylaterApi. get() pulls a Retrofit from the provider and passes it to the
 * static provideAccountApi, which calls ServiceModule.provideUserService. No instance is kept, so
 * every get() goes through the module again.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.paylater.api.PaylaterApi;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<PaylaterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaylaterApi get() {
    // Each call looks Retrofit up again, so reuse depends on the provider's scoping.
    return provideAccountApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(retrofitProvider);
  }

  /**
   * Builds PaylaterApi through ServiceModule.provideUserService. A null result fails here with
   * NullPointerException rather than reaching the injection site.
   */
  public static PaylaterApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserService(retrofit));
  }
}

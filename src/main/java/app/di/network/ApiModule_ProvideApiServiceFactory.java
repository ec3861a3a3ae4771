/*
 * Supplies a PaylaterHistoryApi to Dagger by taking a Retrofit from the injected provider and
 * handing it to ApiModule.INSTANCE.provideApiService. If that module method returns null,
 * checkNotNullFromProvides throws instead of injecting the null.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.paylater.api.PaylaterHistoryApi;

public final class ApiModule_ProvideApiServiceFactory implements Factory<PaylaterHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaylaterHistoryApi get() {
    // Nothing is cached here, so each call pulls a Retrofit from the provider and asks the module
    // again.
    return provideApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PaylaterHistoryApi provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService(retrofit));
  }
}

/*
 * Supplies the payment ApiService to Dagger by taking a Retrofit from the injected provider and
 * passing it to ApiServiceModule's singleton. get() does this again on every call, so any reuse
 * depends on how the Retrofit provider and the binding are scoped.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app2.app.feature.payment.remote.ApiService;

public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideApiService(retrofit));
  }
}

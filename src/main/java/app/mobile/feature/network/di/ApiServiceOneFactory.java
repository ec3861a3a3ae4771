/*
 * Supplies a KycService for Dagger by taking a Retrofit from the held provider and handing it to
 * DataServiceModule.INSTANCE.provideDataService, rejecting a null result.
 */
package app.mobile.feature.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.di.feature.kyc.remote.KycService;

public final class ApiServiceOneFactory implements Factory<KycService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceOneFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KycService get() {
    return getInstance();
  }

  public KycService getInstance() {
    // No instance is cached here, so every call asks the provider for a Retrofit again and calls
    // provideDataService once more.
    return provideServiceOne(retrofitProvider.get());
  }

  public static ApiServiceOneFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceOneFactory(retrofitProvider);
  }

  public static KycService provideServiceOne(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataServiceModule.INSTANCE.provideDataService(retrofit));
  }
}

/*
 * Supplies CashinInitiateTopUpApi for Dagger by taking a Retrofit from retrofitProvider on each
 * get() and passing it to CashinApiModule.INSTANCE.provideCashinApi.
 */
package app.cashin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.cashin.api.CashinInitiateTopUpApi;

public final class CashinApiModule_ProvideCashinApiFactory implements Factory<CashinInitiateTopUpApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CashinApiModule_ProvideCashinApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashinInitiateTopUpApi get() {
    return provideCashinApi(retrofitProvider.get());
  }

  public static CashinApiModule_ProvideCashinApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CashinApiModule_ProvideCashinApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; a null module result raises a NullPointerException.
   */
  public static CashinInitiateTopUpApi provideCashinApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CashinApiModule.INSTANCE.provideCashinApi(retrofit));
  }
}

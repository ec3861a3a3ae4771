/*
 * Supplies a BillerPaymentApi by resolving a Retrofit from its provider and handing it, through
 * the static provideProfileApi, to ServiceModule.INSTANCE.providePaymentService. If the module
 * returns null, checkNotNullFromProvides throws.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.paylater.api.BillerPaymentApi;

public final class ServiceModule_ProvidePaymentServiceFactory implements Factory<BillerPaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePaymentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillerPaymentApi get() {
    // No result is cached, so each call fetches a Retrofit and asks the module again.
    return provideProfileApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvidePaymentServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePaymentServiceFactory(retrofitProvider);
  }

  public static BillerPaymentApi provideProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePaymentService(retrofit));
  }
}

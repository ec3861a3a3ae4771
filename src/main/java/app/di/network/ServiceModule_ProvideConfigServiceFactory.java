/*
 * Dagger factory for PaymentOrderApi. get() takes a Retrofit from the injected provider and passes
 * it to the static provideOtherApi, which calls ServiceModule.provideConfigService and checks the
 * result for null. Nothing is cached here, so each get() builds through the module again.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.paylater.api.PaymentOrderApi;

public final class ServiceModule_ProvideConfigServiceFactory implements Factory<PaymentOrderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentOrderApi get() {
    // The provider is asked on every call, so whether Retrofit is shared depends on its scope.
    return provideOtherApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideConfigServiceFactory(retrofitProvider);
  }

  /**
   * PaymentOrderApi comes from ServiceModule.provideConfigService. A null return throws
   * NullPointerException here rather than being injected.
   */
  public static PaymentOrderApi provideOtherApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideConfigService(retrofit));
  }
}

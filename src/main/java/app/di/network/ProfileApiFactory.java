package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.network.paylater.api.BillerPaymentApi;

/**
 * Supplies BillerPaymentApi through ServiceModule.providePaymentService. Each get() pulls Retrofit
 * from the provider again, so sharing depends on its scope.
 */
public final class ProfileApiFactory implements Factory<BillerPaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillerPaymentApi get() {
    return provideProfileApi(retrofitProvider.get());
  }

  public static ProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(retrofitProvider);
  }

  /**
   * A null result throws NullPointerException here.
   */
  public static BillerPaymentApi provideProfileApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePaymentService(retrofit));
  }
}

/*
 * Wraps VoucherApi provision in a Factory so the API can be requested on demand. create() and the
 * constructor differ only in call style.
 */
package app.network.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.di.AccountClientsModule;
import app.voucher.api.VoucherApi;

/**
 * Yields VoucherApi via AccountClientsModule.provideVoucherApi, built on whichever
 * Retrofit the provider supplies.
 */
public final class ApiServiceFactory implements Factory<VoucherApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static VoucherApi provideApiService(Retrofit retrofit) {
    // A null from provideVoucherApi raises NullPointerException here through
    // checkNotNullFromProvides, instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(AccountClientsModule.provideVoucherApi(retrofit));
  }
}

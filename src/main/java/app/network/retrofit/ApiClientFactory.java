/*
 * Exposes LoyaltyClient provision as a Factory that can be held before any Retrofit exists. The
 * Retrofit is obtained only when a client is requested.
 */
package app.network.retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.di.AccountClientsModule;
import app.voucher.api.LoyaltyClient;

/**
 * Yields LoyaltyClient from AccountClientsModule, resolving the Retrofit provider on every get()
 * call.
 */
public final class ApiClientFactory implements Factory<LoyaltyClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyClient get() {
    return provideLoyaltyClient(retrofitProvider.get());
  }

  public static LoyaltyClient provideLoyaltyClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing client fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(AccountClientsModule.provideLoyaltyClient(retrofit));
  }

  public static ApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientFactory(retrofitProvider);
  }
}

/*
 * Supplies a WalletService for Dagger: getInstance pulls a Retrofit from the provider and passes
 * it to DataServiceModule.INSTANCE.provideWalletService, whose result must be non-null.
 */
package app.mobile.feature.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.mobile.feature.network.api.WalletService;

public final class ApiServiceTwoFactory implements Factory<WalletService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceTwoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static WalletService provideWalletService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null WalletService.
    return Preconditions.checkNotNullFromProvides(DataServiceModule.INSTANCE.provideWalletService(retrofit));
  }

  public static ApiServiceTwoFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceTwoFactory(retrofitProvider);
  }

  @Override
  public WalletService get() {
    return getInstance();
  }

  public WalletService getInstance() {
    return provideWalletService(retrofitProvider.get());
  }
}

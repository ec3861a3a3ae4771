package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.mobile.feature.cashout.api.FinancingTransferApi;

/**
 * Yields FinancingTransferApi through the module's provideOtpService. Nothing is cached, so each
 * get() repeats the Retrofit lookup and the module call.
 */
public final class ManagerFactory implements Factory<FinancingTransferApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ManagerFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinancingTransferApi get() {
    return provideManager(retrofitProvider.get());
  }

  public static ManagerFactory create(Provider<Retrofit> retrofitProvider) {
    return new ManagerFactory(retrofitProvider);
  }

  public static FinancingTransferApi provideManager(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideOtpService(retrofit));
  }
}

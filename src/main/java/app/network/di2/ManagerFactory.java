package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.app.data.remote.api.FinanceTransferApi;

/**
 * Yields FinanceTransferApi through the module's provideOtpService. Nothing is cached, so each
 * get() repeats the Retrofit lookup and the module call.
 */
public final class ManagerFactory implements Factory<FinanceTransferApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ManagerFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinanceTransferApi get() {
    return provideManager(retrofitProvider.get());
  }

  public static ManagerFactory create(Provider<Retrofit> retrofitProvider) {
    return new ManagerFactory(retrofitProvider);
  }

  public static FinanceTransferApi provideManager(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideOtpService(retrofit));
  }
}

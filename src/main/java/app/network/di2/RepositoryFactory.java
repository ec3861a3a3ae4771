/*
 * Supplies CashoutTransferClient for injection: get() takes a Retrofit from the provider and
 * passes it to ApiServiceModule.provideBankService, repeating both steps on every call since
 * nothing is stored.
 */
package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.jaldezo.transfer.CashoutTransferClient;

public final class RepositoryFactory implements Factory<CashoutTransferClient> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashoutTransferClient get() {
    return provideRepository(retrofitProvider.get());
  }

  public static RepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryFactory(retrofitProvider);
  }

  public static CashoutTransferClient provideRepository(Retrofit retrofit) {
    // get() uses this static entry, and code can also call it directly with an existing Retrofit;
    // a null from provideBankService fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideBankService(retrofit));
  }
}

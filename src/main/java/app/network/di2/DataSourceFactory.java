/*
 * Supplies BankApi for injection: each get() fetches a Retrofit from the provider and passes it to
 * ApiServiceModule.provideAuthService, calling the module again on every call.
 */
package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.jaldezo.transfer.BankApi;

public final class DataSourceFactory implements Factory<BankApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankApi get() {
    return provideDataSource(retrofitProvider.get());
  }

  public static DataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataSourceFactory(retrofitProvider);
  }

  public static BankApi provideDataSource(Retrofit retrofit) {
    // A null return from provideAuthService is rejected with NullPointerException here rather than
    // surfacing later in an injected field.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideAuthService(retrofit));
  }
}

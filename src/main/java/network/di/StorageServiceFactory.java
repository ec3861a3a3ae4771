/*
 * Supplies a BillerApi to Dagger: get() takes a Retrofit from retrofitProvider and hands it to the
 * static provideStorageService, which builds the API via ServiceModule.INSTANCE.provideProfileApi
 * and refuses a null result.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app2.app.feature.payment.remote.BillerApi;

public final class StorageServiceFactory implements Factory<BillerApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StorageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static StorageServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new StorageServiceFactory(retrofitProvider);
  }

  public static BillerApi provideStorageService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideProfileApi(retrofit));
  }

  @Override
  public BillerApi get() {
    // No result is held, so each call fetches a Retrofit and builds the API again.
    return provideStorageService(retrofitProvider.get());
  }
}

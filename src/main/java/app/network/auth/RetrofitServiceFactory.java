/*
 * Supplies a KycClient to Dagger by resolving a Retrofit and passing it to
 * ServiceModule.INSTANCE.provideKycClient via the static helper.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.KycClient;

public final class RetrofitServiceFactory implements Factory<KycClient> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KycClient get() {
    return provideKycClient(retrofitProvider.get());
  }

  public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(retrofitProvider);
  }

  public static KycClient provideKycClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideKycClient(retrofit));
  }
}

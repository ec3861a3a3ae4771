/*
 * Supplies a ProviderApi to Dagger: get() pulls a Retrofit from retrofitProvider and passes it to
 * the static provideApiService, which builds the API through
 * ServiceModule.INSTANCE.provideConfigApi and throws if that returns null.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app2.app.feature.payment.remote.ProviderApi;

public final class ProviderApiFactory implements Factory<ProviderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProviderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProviderApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProviderApiFactory(retrofitProvider);
  }

  public static ProviderApi provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideConfigApi(retrofit));
  }

  @Override
  public ProviderApi get() {
    // Each call resolves the provider again and yields whatever the module builds, with no caching
    // in this factory.
    return provideApiService(retrofitProvider.get());
  }
}

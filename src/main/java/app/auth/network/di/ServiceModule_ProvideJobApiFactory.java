/*
 * Supplies LinkingServiceApi for Dagger by taking the Retrofit from retrofitProvider on each get()
 * and passing it to ServiceModule.INSTANCE.provideJobApi.
 */
package app.auth.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.app.feature.linking.api.LinkingServiceApi;

public final class ServiceModule_ProvideJobApiFactory implements Factory<LinkingServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideJobApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkingServiceApi get() {
    return provideJobApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideJobApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideJobApiFactory(retrofitProvider);
  }

  /**
   * A null from the module method is rejected with a NullPointerException rather than injected.
   */
  public static LinkingServiceApi provideJobApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideJobApi(retrofit));
  }
}

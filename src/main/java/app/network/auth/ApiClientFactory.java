/*
 * Supplies a ClientService to Dagger: get pulls a Retrofit from the provider and passes it to the
 * static provideClientService, which delegates to ServiceModule.INSTANCE.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.mobile.feature.account.ui.navigation.client.data.ClientService;

public final class ApiClientFactory implements Factory<ClientService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientService get() {
    return provideClientService(retrofitProvider.get());
  }

  public static ApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientFactory(retrofitProvider);
  }

  public static ClientService provideClientService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideClientService(retrofit));
  }
}

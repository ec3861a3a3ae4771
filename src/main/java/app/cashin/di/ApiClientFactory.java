package app.cashin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.cashin.api.CashinInitiateTopUpApi;

public final class ApiClientFactory implements Factory<CashinInitiateTopUpApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashinInitiateTopUpApi get() {
    // Keeps no instance; each call asks the provider for a Retrofit and builds a new client from
    // it.
    return provideApiClient(retrofitProvider.get());
  }

  public static ApiClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiClientFactory(retrofitProvider);
  }

  public static CashinInitiateTopUpApi provideApiClient(Retrofit retrofit) {
    // Fails at once with a NullPointerException if the module method returns null, so a null
    // client never reaches injected callers.
    return Preconditions.checkNotNullFromProvides(CashinApiModule.INSTANCE.provideCashinApi(retrofit));
  }
}

/*
 * Supplies CardApi instances for dependency injection: each get() asks the Retrofit provider for a
 * Retrofit and hands it to ApiServiceModule.provideCardService, with nothing cached between calls.
 */
package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import com.app.data.remote.api.CardApi;

public final class ApiServiceFactory implements Factory<CardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  public static CardApi provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null CardApi.
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideCardService(retrofit));
  }
}

/*
 * Supplies a UserFifRestClient to Dagger by resolving a Retrofit and delegating to
 * ServiceModule.INSTANCE.provideInAppService through the static helper.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.UserFifRestClient;

public final class TransferServiceFactory implements Factory<UserFifRestClient> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the provider; resolution is deferred until get, so constructing this factory never
   * builds a Retrofit.
   */
  public TransferServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFifRestClient get() {
    return provideInAppService(retrofitProvider.get());
  }

  public static TransferServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TransferServiceFactory(retrofitProvider);
  }

  public static UserFifRestClient provideInAppService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideInAppService(retrofit));
  }
}

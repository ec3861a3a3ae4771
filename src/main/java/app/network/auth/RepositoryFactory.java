/*
 * Supplies a UserClient to Dagger by resolving a Retrofit from the provider and delegating to
 * ServiceModule.INSTANCE.provideConfigService.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.auth.api.UserClient;

public final class RepositoryFactory implements Factory<UserClient> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    // No instance is cached here; each get asks the provider again and calls the module method
    // again, so any reuse depends on how the provider is bound.
    return provideConfigService(retrofitProvider.get());
  }

  public static RepositoryFactory create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryFactory(retrofitProvider);
  }

  public static UserClient provideConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideConfigService(retrofit));
  }
}

/*
 * Supplies a SmartTopUpService to Dagger: each get resolves a Retrofit from the provider, and
 * ServiceModule.INSTANCE.provideSmartTopUpService builds the service from it.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import api.SmartTopUpService;

public final class SmartTopUpServiceFactory implements Factory<SmartTopUpService> {
  private final Provider<Retrofit> retrofitProvider;

  public SmartTopUpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SmartTopUpService get() {
    return provideSmartTopUpService(retrofitProvider.get());
  }

  public static SmartTopUpServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SmartTopUpServiceFactory(retrofitProvider);
  }

  public static SmartTopUpService provideSmartTopUpService(Retrofit retrofit) {
    // The non-null check means a module method that returns null fails here, before any caller can
    // use the service.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSmartTopUpService(retrofit));
  }
}

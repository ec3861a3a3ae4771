/*
 * Dagger factory that builds a UserApiRepository from a LinkingServiceApi client and a
 * CoroutineDispatcher. get() reads both providers and passes the values to the static newInstance,
 * which calls the constructor, so each get() returns a new repository. create() only stores the
 * providers.
 */
package app.bjj.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.app.feature.linking.api.LinkingServiceApi;

public final class BjjServiceFactory implements Factory<UserApiRepository> {
  private final Provider<LinkingServiceApi> bjjServiceClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BjjServiceFactory(Provider<LinkingServiceApi> bjjServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bjjServiceClientProvider = bjjServiceClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static BjjServiceFactory create(
      Provider<LinkingServiceApi> bjjServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BjjServiceFactory(bjjServiceClientProvider, dispatcherProvider);
  }

  /**
   * Builds the repository from ready values, with no providers; the argument order is client
   * first, then dispatcher, as the UserApiRepository constructor expects.
   */
  public static UserApiRepository newInstance(LinkingServiceApi bjjServiceClient,
      CoroutineDispatcher dispatcher) {
    return new UserApiRepository(bjjServiceClient, dispatcher);
  }

  @Override
  public UserApiRepository get() {
    return newInstance(bjjServiceClientProvider.get(), dispatcherProvider.get());
  }
}

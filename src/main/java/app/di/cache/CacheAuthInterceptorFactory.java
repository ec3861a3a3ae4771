/*
 * Builds a DeepLinkHandler from an AuthCache for the Dagger graph: get asks the stored provider
 * for an AuthCache on every call and passes it to newInstance, which calls the DeepLinkHandler
 * constructor directly.
 */
package app.di.cache;

import app.di.core.cache.AuthCache;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheAuthInterceptorFactory implements Factory<DeepLinkHandler> {
  private final Provider<AuthCache> cacheAuthProvider;

  public CacheAuthInterceptorFactory(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return newInstance(cacheAuthProvider.get());
  }

  public static CacheAuthInterceptorFactory create(Provider<AuthCache> cacheAuthProvider) {
    return new CacheAuthInterceptorFactory(cacheAuthProvider);
  }

  // Lets callers that already hold an AuthCache build the handler without going through a
  // provider.
  public static DeepLinkHandler newInstance(AuthCache cacheAuth) {
    return new DeepLinkHandler(cacheAuth);
  }
}

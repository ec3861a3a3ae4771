/*
 * Produces a FirebaseEventBundleBuilder that is given an AuthCache. The cache is taken from its
 * provider each time provide runs, and newInstance allows construction when an AuthCache is
 * already in hand.
 */
package app.analytics.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

public final class FirebasePayloadBuilderFactory implements Factory<FirebaseEventBundleBuilder> {
  private final Provider<AuthCache> cacheAuthProvider;

  public FirebasePayloadBuilderFactory(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public FirebaseEventBundleBuilder get() {
    return provide();
  }

  public static FirebasePayloadBuilderFactory create(Provider<AuthCache> cacheAuthProvider) {
    return new FirebasePayloadBuilderFactory(cacheAuthProvider);
  }

  public static FirebaseEventBundleBuilder newInstance(AuthCache authCache) {
    return new FirebaseEventBundleBuilder(authCache);
  }

  public FirebaseEventBundleBuilder provide() {
    return newInstance(cacheAuthProvider.get());
  }
}

/*
 * Builds a ContactPickerViewModel from an AuthCache. get asks the provider for a cache and passes
 * it to newInstance, which constructs a new view model on every call, while create returns a new
 * factory each time rather than sharing one.
 */
package app.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

public final class CacheAuthManagerFactory implements Factory<ContactPickerViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  public CacheAuthManagerFactory(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public ContactPickerViewModel get() {
    return newInstance(cacheAuthProvider.get());
  }

  public static CacheAuthManagerFactory create(Provider<AuthCache> cacheAuthProvider) {
    return new CacheAuthManagerFactory(cacheAuthProvider);
  }

  public static ContactPickerViewModel newInstance(AuthCache cacheAuth) {
    return new ContactPickerViewModel(cacheAuth);
  }
}

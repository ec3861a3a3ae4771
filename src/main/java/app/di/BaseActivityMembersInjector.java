/*
 * Sets the two injected fields of a BaseFragment, its HolderProvider listener and its AuthCache,
 * from Dagger providers. injectMembers pulls one value from each provider per call and writes it
 * through a static inject helper, which generated code can also call directly.
 */
package app.di;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class BaseActivityMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  public BaseActivityMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider) {
    return new BaseActivityMembersInjector(activityholderlistenerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The listener is written before the cache. Whether get() returns a fresh or a shared instance
    // depends on the provider's scope.
    injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Assigns the field directly, so BaseFragment.cache must be visible to this package; a null
   * argument is stored as is.
   */
  public static void injectCache(BaseFragment instance, AuthCache cache) {
    instance.cache = cache;
  }

  public static void injectActivityHolderListener(BaseFragment instance,
      HolderProvider activityholderlistener) {
    instance.activityholderlistener = activityholderlistener;
  }
}

/*
 * Sets three fields on a BaseActivity from providers. The holder listener and cache are set
 * through BaseActivityMembersInjector, and the cacheAuth field is assigned by this class's own
 * static method. injectMembers works on an instance that already exists, and each call asks every
 * provider for a value again.
 */
package app.navigation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class BaseActivityInjectorFactory implements MembersInjector<BaseActivity> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Kept apart from cacheProvider so the cache and cacheAuth fields are filled by separate get()
   * calls.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public BaseActivityInjectorFactory(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new BaseActivityInjectorFactory(activityholderlistenerProvider, cacheProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * Assigns the field directly, so cacheAuth must stay visible to this package; the value is
   * stored as passed, null included.
   */
  public static void injectCacheAuth(BaseActivity instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}

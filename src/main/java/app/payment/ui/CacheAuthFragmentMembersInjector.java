/*
 * Fills the injected fields of a PaymentProcessFragment. injectMembers sets the two inherited
 * fields through BaseActivityMembersInjector, then the fragment's own cacheAuth field, taking one
 * object from each provider per call. create builds the injector, and the static injectCacheAuth
 * lets a component set that field alone.
 */
package app.payment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class CacheAuthFragmentMembersInjector implements MembersInjector<PaymentProcessFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Has the same AuthCache type as cacheProvider, so swapping the two arguments in the constructor
   * or create still compiles but fills the wrong field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public CacheAuthFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<PaymentProcessFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new CacheAuthFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider);
  }

  public static void injectCacheAuth(PaymentProcessFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  @Override
  public void injectMembers(PaymentProcessFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }
}

/*
 * Dagger members injector that fills the cacheAuth field of a CashoutStarterFragment.
 * injectMembers fetches an AuthCache from the provider on each call and delegates to the static
 * injectCacheAuth, which other code may also call directly.
 */
package app.cashout.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

public final class CashoutStarterMembersInjector implements MembersInjector<CashoutStarterFragment> {
  private final Provider<AuthCache> cacheAuthProvider;

  public CashoutStarterMembersInjector(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<CashoutStarterFragment> create(
      Provider<AuthCache> cacheAuthProvider) {
    return new CashoutStarterMembersInjector(cacheAuthProvider);
  }

  @Override
  public void injectMembers(CashoutStarterFragment instance) {
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static void injectCacheAuth(CashoutStarterFragment instance, AuthCache cacheAuth) {
    // This is a direct field write, so cacheAuth cannot be private and must be visible within this
    // package.
    instance.cacheAuth = cacheAuth;
  }
}

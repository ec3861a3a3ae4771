/*
 * Sets a CashoutStarterFragment's cacheAuth field from an AuthCache provider. injectMembers asks
 * the provider on every call, and the static injectCacheAuth lets a caller assign a value it
 * already holds.
 */
package app.cashout.starter;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

public final class PaymentStarterMembersInjector implements MembersInjector<CashoutStarterFragment> {
    private final Provider<AuthCache> cacheAuthProvider;

    public PaymentStarterMembersInjector(
            Provider<AuthCache> cacheAuthProvider) {

        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static MembersInjector<CashoutStarterFragment> create(
            Provider<AuthCache> cacheAuthProvider) {

        return new PaymentStarterMembersInjector(
                cacheAuthProvider);
    }

    @Override
    public void injectMembers(CashoutStarterFragment instance) {

        injectCacheAuth(
                instance, cacheAuthProvider.get());
    }

    public static void injectCacheAuth(CashoutStarterFragment instance, AuthCache cacheAuth) {

        // Writes the field directly, so cacheAuth must stay visible within this package.
        instance.cacheAuth = cacheAuth;
    }
}

/*
 * Fills the three injected fields of PaylaterWebviewFragment from providers. The holder listener
 * and the cache go through BaseActivityMembersInjector helpers, and cacheAuth is set directly by
 * injectCacheAuth. Each injectMembers call asks every provider for a value again.
 */
package app.ui.payment.paylater;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class PaymentFragmentMembersInjector implements MembersInjector<PaylaterWebviewFragment> {
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * Both caches share the AuthCache type, so swapping cacheProvider and cacheAuthProvider still compiles but
     * fills the fields the wrong way round.
     */
    public PaymentFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
        // Parameters arrive as listener, cache, cacheAuth, the reverse of the order the fields are
        // declared in; create passes them through in that same order.
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static MembersInjector<PaylaterWebviewFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
        return new PaymentFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider);
    }

    /**
     * Writes the fragment's field directly, so cacheAuth has to stay visible to this package.
     */
    public static void injectCacheAuth(PaylaterWebviewFragment paylaterWebviewFragment, AuthCache authCache) {
        paylaterWebviewFragment.cacheAuth = authCache;
    }

    @Override
    public void injectMembers(PaylaterWebviewFragment paylaterWebviewFragment) {
        // The three writes run in sequence, so a provider that throws leaves the fields after it
        // unset.
        BaseActivityMembersInjector.injectActivityHolderListener(paylaterWebviewFragment, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(paylaterWebviewFragment, this.cacheProvider.get());
        injectCacheAuth(paylaterWebviewFragment, this.cacheAuthProvider.get());
    }
}

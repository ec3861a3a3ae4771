/*
 * Injects a PaymentResultFragment's members from three providers: the holder listener and cache go
 * through BaseActivityMembersInjector's static helpers, and cacheAuth is written straight to the
 * fragment field.
 */
package app.payment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class PaymentChannelFragmentMembersInjector implements MembersInjector<PaymentResultFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * Kept apart from cacheAuthProvider although both yield AuthCache; each is read for its own
     * injection step.
     */
    private final Provider<AuthCache> cacheProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    public PaymentChannelFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static MembersInjector<PaymentResultFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
        return new PaymentChannelFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider);
    }

    @Override
    public void injectMembers(PaymentResultFragment instance) {
        // Every call reads each provider anew, so whether instances are shared depends on the
        // bindings behind them.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectCacheAuth(instance, cacheAuthProvider.get());
    }

    public static void injectCacheAuth(PaymentResultFragment instance, AuthCache cacheAuth) {
        // A direct field write, so cacheAuth must stay visible to this package and non-final.
        instance.cacheAuth = cacheAuth;
    }
}

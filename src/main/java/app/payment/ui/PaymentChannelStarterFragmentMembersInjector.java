/*
 * Injects a PartnerRedirectFragment's members in a fixed order: the holder listener and cache
 * through BaseActivityMembersInjector, then remoteConfig and cacheAuth by direct field writes.
 * create and the public constructor build the same injector from four providers, and the static
 * inject methods let a caller set one field on its own.
 */
package app.payment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;
import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class PaymentChannelStarterFragmentMembersInjector implements MembersInjector<PartnerRedirectFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<ConfigurationManager> remoteConfigProvider;

    /**
     * A second AuthCache provider, read separately from cacheProvider to fill the cacheAuth field.
     */
    private final Provider<AuthCache> cacheAuthProvider;

    public PaymentChannelStarterFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<ConfigurationManager> remoteConfigProvider, Provider<AuthCache> cacheAuthProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static MembersInjector<PartnerRedirectFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<ConfigurationManager> remoteConfigProvider, Provider<AuthCache> cacheAuthProvider) {
        return new PaymentChannelStarterFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, remoteConfigProvider, cacheAuthProvider);
    }

    @Override
    public void injectMembers(PartnerRedirectFragment instance) {
        // Each provider is read on every call, so repeated injection gets whatever its binding
        // yields at that time.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectCacheAuth(instance, cacheAuthProvider.get());
    }

    public static void injectRemoteConfig(PartnerRedirectFragment instance, ConfigurationManager remoteConfig) {
        // Needs remoteConfig to be non-private and non-final for this package-level write.
        instance.remoteConfig = remoteConfig;
    }

    public static void injectCacheAuth(PartnerRedirectFragment instance, AuthCache cacheAuth) {
        // Runs last, after the base-class fields are set.
        instance.cacheAuth = cacheAuth;
    }
}

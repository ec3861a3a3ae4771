/*
 * Fills the injectable fields of a BjjStatusRejectedFragment from six providers and reads each
 * provider anew on every injectMembers call. The two base-class members go through
 * BaseActivityMembersInjector. The four fragment fields are set by the static setters, which a
 * caller can also use to assign one field directly. create and the constructor are two ways to
 * build the same injector.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;
import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * Injects a BjjStatusRejectedFragment: two base-class members, then cacheAuth, configurationManager,
 * apLogAnalytic and deviceInfo.
 */
@SuppressWarnings("all")
public final class ConfigFragmentMembersInjector implements MembersInjector {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    /**
     * There are two separate AuthCache providers: cacheProvider feeds the base-class cache member
     * and cacheAuthProvider feeds the fragment's own cacheAuth field, so the two fields hold one
     * object only if both providers return the same instance.
     */
    private final Provider<AuthCache> cacheProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<DeviceIdentity> deviceInfoProvider;

    public ConfigFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
            Provider<ConfigurationManager> configurationManagerProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<DeviceIdentity> deviceInfoProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Each static setter writes the field as given, so a null argument is stored as null.
     */
    public static void setConfigurationManager(BjjStatusRejectedFragment instance, ConfigurationManager configurationManager) {
        instance.configurationManager = configurationManager;
    }

    /**
     * Same as the constructor, and the arguments map in order: authCacheProvider goes to the base
     * cache and authCacheProvider2 goes to cacheAuth, so swapping them would compile but fill the
     * wrong fields.
     */
    public static MembersInjector<BjjStatusRejectedFragment> create(Provider<HolderProvider> holderProvider, Provider<AuthCache> authCacheProvider, Provider<AuthCache> authCacheProvider2, Provider<ConfigurationManager> configurationManagerProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<DeviceIdentity> deviceInfoProvider) {
        return new ConfigFragmentMembersInjector(holderProvider, authCacheProvider, authCacheProvider2, configurationManagerProvider, apLogAnalyticProvider, deviceInfoProvider);
    }

    public static void setDeviceInfo(BjjStatusRejectedFragment instance, DeviceIdentity deviceInfo) {
        instance.deviceInfo = deviceInfo;
    }

    public static void setCacheAuth(BjjStatusRejectedFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void setApLogAnalytic(BjjStatusRejectedFragment instance, DefaultAnalyticsPublisher apLogAnalytic) {
        instance.apLogAnalytic = apLogAnalytic;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a BjjStatusRejectedFragment throws ClassCastException here.
        injectMembers((BjjStatusRejectedFragment) instance);
    }

    /**
     * Base-class members are set first, then the fragment's own fields; if a provider throws,
     * injection stops partway and the fields after it stay unset.
     */
    public void injectMembers(BjjStatusRejectedFragment instance) {

        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        setCacheAuth(instance, this.cacheAuthProvider.get());
        setConfigurationManager(instance, this.configurationManagerProvider.get());
        setApLogAnalytic(instance, this.apLogAnalyticProvider.get());
        setDeviceInfo(instance, this.deviceInfoProvider.get());
    }
}

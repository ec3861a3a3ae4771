/*
 * Fills the three injectable fields of a ForgetPasswordFragment: two inherited ones through
 * BaseActivityMembersInjector, and its gpsTracker through the static setGpsTracker, which can also
 * be called on its own.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

/**
 * Injects ForgetPasswordFragment: the two base-class members, then its own gpsTracker. Providers are read
 * again on each injectMembers call.
 */
@SuppressWarnings("all")
public final class GpsFragmentMembersInjector implements MembersInjector {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    /**
     * This is the only provider for a field the fragment declares itself; the other two serve
     * members that come from the base class.
     */
    private final Provider<LocationTracker> gpsTrackerProvider;

    public GpsFragmentMembersInjector(Provider<HolderProvider> activityHolderListenerProvider,
            Provider<AuthCache> cacheProvider, Provider<LocationTracker> gpsTrackerProvider) {
        this.activityholderlistenerProvider = activityHolderListenerProvider;
        this.cacheProvider = cacheProvider;
        this.gpsTrackerProvider = gpsTrackerProvider;
    }

    /**
     * Equivalent to the constructor, with the arguments stored in the order they are given.
     */
    public static MembersInjector<ForgetPasswordFragment> create(Provider<HolderProvider> holderProvider, Provider<AuthCache> cacheProvider, Provider<LocationTracker> gpsTrackerProvider) {
        return new GpsFragmentMembersInjector(holderProvider, cacheProvider, gpsTrackerProvider);
    }

    /**
     * Assigns the field as given, null included.
     */
    public static void setGpsTracker(ForgetPasswordFragment instance, LocationTracker gpsTracker) {
        instance.gpsTracker = gpsTracker;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a ForgetPasswordFragment throws ClassCastException here.
        injectMembers((ForgetPasswordFragment)instance);
    }

    /**
     * Order matters only if a provider throws: the base-class members are set first, so a failing
     * gpsTrackerProvider leaves them set and gpsTracker untouched.
     */
    public void injectMembers(ForgetPasswordFragment instance) {

        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        setGpsTracker(instance, this.gpsTrackerProvider.get());
    }
}

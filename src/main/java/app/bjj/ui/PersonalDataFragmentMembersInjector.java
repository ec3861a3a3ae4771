/*
 * Sets seven fields of a WelcomePageFragment: two inherited members go through
 * BaseActivityMembersInjector, and five of its own go through static setters. Those setters also
 * let a caller assign one field without a provider. create builds the same injector as the
 * constructor, with its arguments in the same order.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.core.common.device.LocationTracker;

/**
 * Fills the injectable fields of a WelcomePageFragment from the providers given. Each provider is
 * read again on every injectMembers call, so whether instances are shared depends on the providers
 * passed in.
 */
@SuppressWarnings("all")
public final class PersonalDataFragmentMembersInjector implements MembersInjector {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    /**
     * There are two AuthCache providers, one per field: cacheProvider fills the base-class cache
     * and cacheAuthProvider fills cacheAuth, and they yield one shared object only if both return
     * the same instance.
     */
    private final Provider<AuthCache> cacheProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<RemoteConfigRepository> remoteConfigProvider;
    /**
     * Each injection takes whatever the dialog providers return, so a provider that builds a new
     * dialog on each call gives every fragment its own.
     */
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<LocationTracker> gpsTrackerProvider;

    public PersonalDataFragmentMembersInjector(Provider<HolderProvider> activityHolderListenerProvider,
            Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
            Provider<RemoteConfigRepository> remoteConfigProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider,
            Provider<LocationTracker> gpsTrackerProvider) {
        this.activityholderlistenerProvider = activityHolderListenerProvider;
        this.cacheProvider = cacheProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.gpsTrackerProvider = gpsTrackerProvider;
    }

    /**
     * Parameter order must match the constructor's; swapping the two AuthCache providers would
     * compile yet fill the wrong fields.
     */
    public static MembersInjector<WelcomePageFragment> create(Provider<HolderProvider> activityHolderListenerProvider, 
      Provider<AuthCache> cacheProvider, 
      Provider<AuthCache> cacheAuthProvider, 
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, 
      Provider<WaitDialog> dlgWaitProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
        return new PersonalDataFragmentMembersInjector(activityHolderListenerProvider, cacheProvider, cacheAuthProvider, remoteConfigProvider, dlgSheetInfoProvider, dlgWaitProvider, gpsTrackerProvider);
    }

    /**
     * Each setter assigns the field as given, null included, and can be used alone to replace a
     * single dependency.
     */
    public static void setCacheAuth(WelcomePageFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void setGpsTracker(WelcomePageFragment instance, LocationTracker gpsTracker) {
        instance.gpsTracker = gpsTracker;
    }

    public static void setDlgSheetInfo(WelcomePageFragment instance, SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void setRemoteConfig(WelcomePageFragment instance, RemoteConfigRepository remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void setDlgWait(WelcomePageFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    @Override
    @SuppressWarnings("all")
    public void injectMembers(Object instance) {
        // Casting here means any object that is not a WelcomePageFragment throws
        // ClassCastException.
        injectMembers((WelcomePageFragment) instance);
    }

    /**
     * Inherited members are filled before the fragment's own, in the order the providers are
     * declared; if any get throws, the fields after it stay unset.
     */
    public void injectMembers(WelcomePageFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        setCacheAuth(instance, this.cacheAuthProvider.get());
        setRemoteConfig(instance, this.remoteConfigProvider.get());
        setDlgSheetInfo(instance, this.dlgSheetInfoProvider.get());
        setDlgWait(instance, this.dlgWaitProvider.get());
        setGpsTracker(instance, this.gpsTrackerProvider.get());
    }
}

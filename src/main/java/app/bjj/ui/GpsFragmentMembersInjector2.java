/*
 * Fills SelfiePhotoResultFragment's dependencies for Dagger. Five providers are stored at
 * construction and read only in injectMembers. Holder and cache go through the shared
 * BaseActivityMembersInjector helpers. Tracker, wait dialog and info sheet are assigned by the
 * static setters here.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class GpsFragmentMembersInjector2 implements MembersInjector<SelfiePhotoResultFragment> {
    /**
     * One provider per injected field. Nothing is fetched until injectMembers runs.
     */
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<LocationTracker> gpsTrackerProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

    /**
     * Parameter order is holder, cache, tracker, wait dialog, info sheet. create() passes them
     * through in the same order.
     */
    public GpsFragmentMembersInjector2(Provider<HolderProvider> activityholderlistenerProvider,
                                                            Provider<AuthCache> cacheProvider,
                                                            Provider<LocationTracker> gpsTrackerProvider,
                                                            Provider<WaitDialog> dlgWaitProvider,
                                                            Provider<SheetInfoDialog> dlgSheetInfoProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.gpsTrackerProvider = gpsTrackerProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    }

    /**
     * Static factory; returns a new injector on each call.
     */
    public static MembersInjector<SelfiePhotoResultFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<LocationTracker> gpsTrackerProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider) {
        return new GpsFragmentMembersInjector2(activityholderlistenerProvider, cacheProvider, gpsTrackerProvider, dlgWaitProvider, dlgSheetInfoProvider);
    }

    /**
     * Static setters write the fragment field directly and replace any earlier value.
     */
    public static void setGpsTracker(SelfiePhotoResultFragment instance, LocationTracker gpsTracker) {
        instance.gpsTracker = gpsTracker;
    }

    public static void setDlgSheetInfo(SelfiePhotoResultFragment instance, SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void setDlgWait(SelfiePhotoResultFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    /**
     * Inherited fields are set first, then the fragment's own. Each call asks every provider
     * again, so a repeated call overwrites all five fields.
     */
    @Override
    public void injectMembers(SelfiePhotoResultFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        setGpsTracker(instance, gpsTrackerProvider.get());
        setDlgWait(instance, dlgWaitProvider.get());
        setDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    }
}

/*
 * Fills IdentityPhotoPreviewFragment's dependencies for Dagger. It keeps one Provider per
 * dependency and, on each injectMembers call, takes a value from every provider and writes it into
 * the fragment. The first two values go through BaseActivityMembersInjector helpers for inherited
 * fields. The other six use the static setters here, which assign the fragment's fields directly.
 * Providers are only read at injection time, so whether a value is shared or new is up to each
 * provider.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.core.image.ImageConverter;
import app.core.io.ImageFileHelper;
import app.core.common.device.LocationTracker;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class FragmentMembersInjector implements MembersInjector<IdentityPhotoPreviewFragment> {
    /**
     * Stored unread at construction; get() is called only inside injectMembers.
     */
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<DialogSheetInfo> dlgSheetInfoWithTittleProvider;
    private final Provider<ImageFileHelper> fileHelperProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<LocationTracker> gpsTrackerProvider;
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;
    private final Provider<ImageConverter> imageHelperProvider;

    /**
     * Parameter order differs from the field declaration order above. create() and callers must
     * follow this order, though the distinct provider types turn a mismatch into a compile error.
     */
    public FragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
                                       Provider<AuthCache> cacheProvider,
                                       Provider<ImageFileHelper> fileHelperProvider,
                                       Provider<WaitDialog> dlgWaitProvider,
                                       Provider<LocationTracker> gpsTrackerProvider,
                                       Provider<DialogSheetInfo> dlgSheetInfoWithTittleProvider,
                                       Provider<SheetInfoDialog> dlgSheetInfoProvider,
                                       Provider<ImageConverter> imageHelperProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.gpsTrackerProvider = gpsTrackerProvider;
        this.dlgSheetInfoWithTittleProvider = dlgSheetInfoWithTittleProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.imageHelperProvider = imageHelperProvider;
    }

    /**
     * Static factory using the same argument order as the constructor; each call returns a new
     * injector.
     */
    public static MembersInjector<IdentityPhotoPreviewFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<ImageFileHelper> fileHelperProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<LocationTracker> gpsTrackerProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTittleProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider,
            Provider<ImageConverter> imageHelperProvider) {
        return new FragmentMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider, dlgWaitProvider, gpsTrackerProvider, dlgSheetInfoWithTittleProvider, dlgSheetInfoProvider, imageHelperProvider);
    }

    /**
     * Static so they can be called without an injector instance. Each simply overwrites the field,
     * with no null check.
     */
    public static void setDlgSheetInfoWithTittle(IdentityPhotoPreviewFragment instance, DialogSheetInfo dlgSheetInfoWithTittle) {
        instance.dlgSheetInfoWithTittle = dlgSheetInfoWithTittle;
    }

    /**
     * Assigns the image file helper used by the preview fragment.
     */
    public static void setFileHelper(IdentityPhotoPreviewFragment instance, ImageFileHelper fileHelper) {
        instance.fileHelper = fileHelper;
    }

    public static void setImageHelper(IdentityPhotoPreviewFragment instance, ImageConverter imageHelper) {
        instance.imageHelper = imageHelper;
    }

    /**
     * Assigns the location tracker; the same field name is also filled for the selfie result
     * fragment by its own injector.
     */
    public static void setGpsTracker(IdentityPhotoPreviewFragment instance, LocationTracker gpsTracker) {
        instance.gpsTracker = gpsTracker;
    }

    public static void setDlgSheetInfo(IdentityPhotoPreviewFragment instance, SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void setDlgWait(IdentityPhotoPreviewFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    /**
     * Fields are filled in a fixed order: inherited holder and cache first, then the fragment's
     * own. Every provider is queried once per call, so injecting the same instance twice replaces
     * all eight fields.
     */
    @Override
    public void injectMembers(IdentityPhotoPreviewFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        setFileHelper(instance, fileHelperProvider.get());
        setDlgWait(instance, dlgWaitProvider.get());
        setGpsTracker(instance, gpsTrackerProvider.get());
        setDlgSheetInfoWithTittle(instance, dlgSheetInfoWithTittleProvider.get());
        setDlgSheetInfo(instance, dlgSheetInfoProvider.get());
        setImageHelper(instance, imageHelperProvider.get());
    }
}

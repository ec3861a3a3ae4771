/*
 * Fills the injectable fields of a BillerDonationProductFragment from ten providers. Base-class
 * fields go first, through the base injectors' static helpers: holder listener, cache, wait
 * dialog, error dialog and analytics. After that, this class's static setters assign the
 * fragment's own fields. create builds an instance from the same ten providers in constructor
 * order, and injectMembers(Object) casts and delegates to the typed overload.
 */
package app.biller.nav;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.FloatingDialog;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.DialogBottomSheet;
import app.ui.components.HolderProvider;
import app.biller.errordialog.BillerErrorDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;

import contactpicker.ui.BaseBillerActivityMembersInjector;

/**
 * Implemented against the raw MembersInjector type, so the untyped injectMembers(Object) is the
 * interface entry point.
 */
public final class QurbanInquiryMembersInjector implements MembersInjector {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * One of two AuthCache providers. This one feeds the base-class cache field through
     * injectCache, while cacheAuthProvider feeds the fragment's own cacheAuth field.
     */
    private final Provider<AuthCache> cacheProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<BillerErrorDialog> billerErrorDialogProvider;

    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

    private final Provider<FloatingDialog> dlgFloatingProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

    /**
     * Providers are only stored here; none is resolved until injectMembers runs.
     */
    public QurbanInquiryMembersInjector(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<JsonConverter> dataConvertProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<FloatingDialog> dlgFloatingProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.billerErrorDialogProvider = billerErrorDialogProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.dlgFloatingProvider = dlgFloatingProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a BillerDonationProductFragment makes this cast throw
        // ClassCastException.
        injectMembers((BillerDonationProductFragment) instance);
    }

    /**
     * Argument order matches the constructor exactly. Both AuthCache providers share a type, so
     * swapping them would silently swap which field each one fills.
     */
    public static MembersInjector<BillerDonationProductFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<JsonConverter> dataConvertProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<FloatingDialog> dlgFloatingProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        return new QurbanInquiryMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoProvider, dlgFloatingProvider, cacheAuthProvider, dialogBottomSheetProvider);
    }

    /**
     * Static setters write the fragment fields directly, so those fields must be visible from this
     * package.
     */
    public static void setDataConvert(BillerDonationProductFragment instance, JsonConverter dataConvert) {
        instance.dataConvert = dataConvert;
    }

    public static void setDlgSheetInfo(BillerDonationProductFragment instance,
                                       SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void setDlgFloating(BillerDonationProductFragment instance,
                                      FloatingDialog dlgFloating) {
        instance.dlgFloating = dlgFloating;
    }

    public static void setCacheAuth(BillerDonationProductFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void setDialogBottomSheet(BillerDonationProductFragment instance,
                                            DialogBottomSheet dialogBottomSheet) {
        instance.dialogBottomSheet = dialogBottomSheet;
    }

    /**
     * Calls get() on every provider each time it runs, so whether fields get shared or fresh
     * objects depends on each provider's binding. Base-class fields are set before the fragment's
     * own.
     */
    public void injectMembers(BillerDonationProductFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
        BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
        BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
        setDataConvert(instance, dataConvertProvider.get());
        setDlgSheetInfo(instance, dlgSheetInfoProvider.get());
        setDlgFloating(instance, dlgFloatingProvider.get());
        setCacheAuth(instance, cacheAuthProvider.get());
        setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    }
}

/*
 * Fills a GameVoucherFragment's injected fields from eight providers held since construction.
 * injectMembers takes one value from each provider per call and assigns it: the first five go to
 * fields declared higher in the class hierarchy through the BaseActivityMembersInjector and
 * BaseBillerActivityMembersInjector helpers, and the last three go to the fragment's own fields
 * through the static setters here. Those setters write the fields directly, so the fields must be
 * visible within this package.
 */
package app.ui.gamevoucher;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.biller.errordialog.BillerErrorDialog;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import contactpicker.ui.BaseBillerActivityMembersInjector;

public final class InquiryFragmentMembersInjector implements MembersInjector<GameVoucherFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    /**
     * Two AuthCache providers are kept apart: this one feeds the inherited cache field, while
     * cacheAuthProvider feeds the fragment's own cacheAuth field.
     */
    private final Provider<AuthCache> cacheProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<BillerErrorDialog> billerErrorDialogProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<JsonConverter> dataConvertProvider;
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;
    private final Provider<AuthCache> cacheAuthProvider;

    public InquiryFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
                                          Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
                                          Provider<BillerErrorDialog> billerErrorDialogProvider,
                                          Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
                                          Provider<JsonConverter> dataConvertProvider,
                                          Provider<SheetInfoDialog> dlgSheetInfoProvider,
                                          Provider<AuthCache> cacheAuthProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.billerErrorDialogProvider = billerErrorDialogProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    /**
     * Same as the constructor but typed as the MembersInjector interface; the argument order must
     * match the constructor exactly, since two parameters share the AuthCache type and a swap
     * would still compile.
     */
    public static MembersInjector<GameVoucherFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
            Provider<AuthCache> cacheAuthProvider) {
        return new InquiryFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoProvider, cacheAuthProvider);
    }

    /**
     * Static, so a value can be assigned without an injector instance; there is no null check, so
     * a null argument is stored as is.
     */
    public static void setDataConvert(GameVoucherFragment instance,
                                      JsonConverter dataConvert) {
        instance.dataConvert = dataConvert;
    }

    public static void setCacheAuth(GameVoucherFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void setDlgSheetInfo(GameVoucherFragment instance,
                                       SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    @Override
    public void injectMembers(GameVoucherFragment instance) {
        // Inherited fields are filled before the fragment's own. Each get() is made once per
        // injection, so whether the fragment shares an instance with other objects depends on how
        // each provider is bound.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        BaseBillerActivityMembersInjector.injectDlgWait(instance, dlgWaitProvider.get());
        BaseBillerActivityMembersInjector.injectBillerErrorDialog(instance, billerErrorDialogProvider.get());
        BaseBillerActivityMembersInjector.injectApLogAnalytic(instance, apLogAnalyticProvider.get());
        setDataConvert(instance, dataConvertProvider.get());
        setDlgSheetInfo(instance, dlgSheetInfoProvider.get());
        setCacheAuth(instance, cacheAuthProvider.get());
    }
}

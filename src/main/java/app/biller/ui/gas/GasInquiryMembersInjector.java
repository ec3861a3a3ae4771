/*
 * Fills the dependency fields of a GasInquiryFragment from nine providers. injectMembers first
 * sets the inherited fields through the static helpers of the base injectors. It then sets this
 * fragment's own fields through the static helpers declared here. Each provider is asked once per
 * injectMembers call, so whether instances are shared depends on each provider.
 */
package app.biller.ui.gas;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.DialogBottomSheet;
import app.biller.errordialog.BillerErrorDialog;
import contactpicker.ui.BaseBillerActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.analytics.DefaultAnalyticsPublisher;

public final class GasInquiryMembersInjector implements MembersInjector<GasInquiryFragment> {
    /**
     * The fields are declared in a different order from the constructor parameters. The
     * constructor's order is the one callers must follow.
     */
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<JsonConverter> dataConvertProvider;
    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<BillerErrorDialog> billerErrorDialogProvider;

    /**
     * Arguments are positional. cacheProvider and cacheAuthProvider share the AuthCache type, so swapping them
     * still compiles but fills the wrong fields.
     */
    public GasInquiryMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        // Each provider is only stored here, and none is called until injectMembers runs.
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.billerErrorDialogProvider = billerErrorDialogProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.dataConvertProvider = dataConvertProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    }

    /**
     * Uses the same positional order as the constructor and returns the result as the
     * MembersInjector interface.
     */
    public static MembersInjector<GasInquiryFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<BillerErrorDialog> billerErrorDialogProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<JsonConverter> dataConvertProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<AuthCache> cacheAuthProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        return new GasInquiryMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, billerErrorDialogProvider, apLogAnalyticProvider, dataConvertProvider, dlgSheetInfoProvider, cacheAuthProvider, dialogBottomSheetProvider);
    }

    /**
     * Writes the field directly, so cacheAuth on the fragment must stay visible to this package.
     * The same holds for the other static helpers below.
     */
    public static void injectCacheAuth(GasInquiryFragment gasInquiryFragment, AuthCache authCache) {
        gasInquiryFragment.cacheAuth = authCache;
    }

    public static void injectDataConvert(GasInquiryFragment gasInquiryFragment, JsonConverter jsonConverter) {
        gasInquiryFragment.dataConvert = jsonConverter;
    }

    public static void injectDialogBottomSheet(GasInquiryFragment gasInquiryFragment, DialogBottomSheet dialogBottomSheet) {
        gasInquiryFragment.dialogBottomSheet = dialogBottomSheet;
    }

    public static void injectDlgSheetInfo(GasInquiryFragment gasInquiryFragment, SheetInfoDialog sheetInfoDialog) {
        gasInquiryFragment.dlgSheetInfo = sheetInfoDialog;
    }

    /**
     * Calling this twice on one fragment asks every provider again.
     */
    @Override
    public void injectMembers(GasInquiryFragment gasInquiryFragment) {
        // Inherited fields are set first, through BaseActivityMembersInjector and
        // BaseBillerActivityMembersInjector. The fragment's own fields are set only after them.
        BaseActivityMembersInjector.injectActivityHolderListener(gasInquiryFragment, this.activityholderlistenerProvider.get());
        // cacheProvider feeds the inherited cache field, while cacheAuthProvider further down
        // feeds the fragment's own cacheAuth field. Both supply an AuthCache.
        BaseActivityMembersInjector.injectCache(gasInquiryFragment, this.cacheProvider.get());
        BaseBillerActivityMembersInjector.injectDlgWait(gasInquiryFragment, this.dlgWaitProvider.get());
        BaseBillerActivityMembersInjector.injectBillerErrorDialog(gasInquiryFragment, this.billerErrorDialogProvider.get());
        BaseBillerActivityMembersInjector.injectApLogAnalytic(gasInquiryFragment, this.apLogAnalyticProvider.get());
        // From here on, each helper writes a field declared on GasInquiryFragment itself.
        injectDataConvert(gasInquiryFragment, this.dataConvertProvider.get());
        injectDlgSheetInfo(gasInquiryFragment, this.dlgSheetInfoProvider.get());
        injectCacheAuth(gasInquiryFragment, this.cacheAuthProvider.get());
        injectDialogBottomSheet(gasInquiryFragment, this.dialogBottomSheetProvider.get());
    }
}

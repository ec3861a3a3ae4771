/*
 * Populates the injected fields of a VoucherDetailFragment from seven providers. injectMembers
 * asks each provider once, in a fixed order, and writes each value. The holder listener and auth
 * cache go through BaseActivityMembersInjector's shared setters. The date-time helper, bottom
 * sheet, wait dialog, status dialog and HTML converter go through this class's own static setters.
 * Nothing is kept between calls besides the providers, so repeated injection overwrites every
 * field with whatever the providers return at that time.
 */
package app.mitalor.ui.voucherdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.DialogBottomSheet;
import app.ui.components.HolderProvider;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class VoucherDetailMembersInjector implements MembersInjector<VoucherDetailFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<StatusDialog> dlgInfoFullscreenProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    /**
     * Stores providers only; they are first queried in injectMembers.
     */
    public VoucherDetailMembersInjector(
            Provider<HolderProvider> activityholderlistenerProvider
            , Provider<AuthCache> cacheProvider
            , Provider<DateTimeHelper> dateTimeProvider
            , Provider<DialogBottomSheet> dialogBottomSheetProvider
            , Provider<WaitDialog> dlgWaitProvider
            , Provider<StatusDialog> dlgInfoFullscreenProvider
            , Provider<HtmlConverter> spannableHelperProvider)
    {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
        this.spannableHelperProvider = spannableHelperProvider;
    }

    /**
     * Shared base fields go first, then the fragment-specific ones. Each setter is independent, so
     * the order only fixes when each provider is asked.
     */
    public void injectMembers(VoucherDetailFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        injectDateTime(instance, this.dateTimeProvider.get());
        injectDialogBottomSheet(instance, this.dialogBottomSheetProvider.get());
        injectDlgWait(instance, this.dlgWaitProvider.get());
        injectDlgInfoFullscreen(instance, this.dlgInfoFullscreenProvider.get());
        injectSpannableHelper(instance, this.spannableHelperProvider.get());
    }

    /**
     * Static factory returning the same injector the constructor builds, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<VoucherDetailFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider
            , Provider<AuthCache> cacheProvider
            , Provider<DateTimeHelper> dateTimeProvider
            , Provider<DialogBottomSheet> dialogBottomSheetProvider
            , Provider<WaitDialog> dlgWaitProvider
            , Provider<StatusDialog> dlgInfoFullscreenProvider
            , Provider<HtmlConverter> spannableHelperProvider) {
        return new VoucherDetailMembersInjector(
                activityholderlistenerProvider
                , cacheProvider
                , dateTimeProvider
                , dialogBottomSheetProvider
                , dlgWaitProvider
                , dlgInfoFullscreenProvider
                , spannableHelperProvider
        );
    }

    /**
     * Each static setter assigns one field directly, so those fields on VoucherDetailFragment must
     * stay visible to this package. Each setter can also be called on its own with a value
     * obtained elsewhere.
     */
    public static void injectDateTime(VoucherDetailFragment instance, DateTimeHelper dateTime) {
        instance.dateTime = dateTime;
    }

    /**
     * injectMembers calls this after injectDlgWait and before injectSpannableHelper, whatever the
     * declaration order here.
     */
    public static void injectDlgInfoFullscreen(VoucherDetailFragment instance, StatusDialog dlgInfoFullscreen) {
        instance.dlgInfoFullscreen = dlgInfoFullscreen;
    }

    public static void injectDialogBottomSheet(VoucherDetailFragment instance, DialogBottomSheet dialogBottomSheet) {
        instance.dialogBottomSheet = dialogBottomSheet;
    }

    public static void injectSpannableHelper(VoucherDetailFragment instance, HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    public static void injectDlgWait(VoucherDetailFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }
}

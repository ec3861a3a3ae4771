/*
 * Fills the injectable fields of KycPhotoResultFragment. injectMembers asks each of four providers
 * for a value, sets the base holder and cache fields through BaseActivityMembersInjector, and then
 * sets the wait dialog and the bottom sheet dialog on the fragment. The static setters assign
 * fields directly so that other generated code can reuse them.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;

public final class KycFragmentMembersInjector implements MembersInjector<KycPhotoResultFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;
    private final Provider<WaitDialog> dlgWaitProvider;

    /**
     * The constructor order (holder, cache, wait dialog, bottom sheet) differs from the field
     * declaration order; create uses the same order as the constructor.
     */
    public KycFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    }

    public static MembersInjector<KycPhotoResultFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        return new KycFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider);
    }

    public static void setDialogBottomSheet(KycPhotoResultFragment kycPhotoResultFragment, DialogBottomSheet dialogBottomSheet) {
        kycPhotoResultFragment.dialogBottomSheet = dialogBottomSheet;
    }

    public static void setDlgWait(KycPhotoResultFragment kycPhotoResultFragment, WaitDialog waitDialog) {
        kycPhotoResultFragment.dlgWait = waitDialog;
    }

    @Override
    public void injectMembers(KycPhotoResultFragment kycPhotoResultFragment) {
        BaseActivityMembersInjector.injectActivityHolderListener(kycPhotoResultFragment, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(kycPhotoResultFragment, cacheProvider.get());
        setDlgWait(kycPhotoResultFragment, dlgWaitProvider.get());
        setDialogBottomSheet(kycPhotoResultFragment, dialogBottomSheetProvider.get());
    }
}

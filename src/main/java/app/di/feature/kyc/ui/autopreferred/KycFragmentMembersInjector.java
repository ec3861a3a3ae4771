/*
 * Fills the injectable fields of a KycAutoPreferredNotConsentFragment from four providers.
 * injectMembers() reads each provider once per call, routes the activity holder listener and auth
 * cache through the shared BaseActivityMembersInjector helpers, and assigns the wait dialog and
 * bottom sheet fields directly through the static helpers here.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class KycFragmentMembersInjector implements MembersInjector<KycAutoPreferredNotConsentFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

    private final Provider<AuthCache> cacheProvider;

    public KycFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    }

    public static MembersInjector<KycAutoPreferredNotConsentFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
        return new KycFragmentMembersInjector( activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dialogBottomSheetProvider);
    }

    @Override
    public void injectMembers(KycAutoPreferredNotConsentFragment instance) {
        // Base-class fields are set first, then this fragment's own dialog fields; each get()
        // happens just before its assignment, so a provider that throws leaves the later fields
        // unset.
        BaseActivityMembersInjector. injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectDlgWait(instance, dlgWaitProvider.get());
        injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    }

    /**
     * Public and static, so this single field can be set without building an injector instance.
     */
    public static void injectDialogBottomSheet(KycAutoPreferredNotConsentFragment instance, DialogBottomSheet dialogBottomSheet) {
        instance.dialogBottomSheet = dialogBottomSheet;
    }

    public static void injectDlgWait(KycAutoPreferredNotConsentFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }
}

/*
 * Fills the injected fields of a CashoutTransferMemberConfirmationFragment from nine providers.
 * injectMembers first sets two base-class fields through BaseActivityMembersInjector, then sets
 * seven fragment fields through the static inject helpers. Each helper assigns one field directly.
 * Every provider is queried once per injectMembers call, so a provider that returns new objects
 * gives the fragment fresh instances on every call.
 */
package app.cashout.ui.transfermemberconfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.components.PinDialog;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.FraudDialogHelper;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class ConfirmationMembersInjector implements MembersInjector<CashoutTransferMemberConfirmationFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<StatusDialog> dlgInfoFullscreenProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    /**
     * This has the same type as cacheProvider but fills a different field. cacheProvider fills the
     * base-class cache, and this one fills the fragment's cacheAuth. Because both are
     * Provider<AuthCache>, swapping them in the constructor or create() still compiles.
     */
    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<PinDialog> compInputPinProvider;

    private final Provider<FraudDialogHelper> dlgFraudSeverityProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs. An exception from a
     * provider therefore appears during injection, not during construction.
     */
    public ConfirmationMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<WaitDialog> dlgWaitProvider, Provider<StatusDialog> dlgInfoFullscreenProvider,
            Provider<HtmlConverter> spannableHelperProvider, Provider<AuthCache> cacheAuthProvider,
            Provider<PinDialog> compInputPinProvider,
            Provider<FraudDialogHelper> dlgFraudSeverityProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
        this.spannableHelperProvider = spannableHelperProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.compInputPinProvider = compInputPinProvider;
        this.dlgFraudSeverityProvider = dlgFraudSeverityProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers see only injectMembers. The arguments
     * reach the constructor in the same order they are given here.
     */
    public static MembersInjector<CashoutTransferMemberConfirmationFragment> create(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<StatusDialog> dlgInfoFullscreenProvider,
            Provider<HtmlConverter> spannableHelperProvider, Provider<AuthCache> cacheAuthProvider,
            Provider<PinDialog> compInputPinProvider,
            Provider<FraudDialogHelper> dlgFraudSeverityProvider) {
        return new ConfirmationMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoWithTitleProvider, dlgWaitProvider, dlgInfoFullscreenProvider, spannableHelperProvider, cacheAuthProvider, compInputPinProvider, dlgFraudSeverityProvider);
    }

    /**
     * The static helpers let code set a single field without building a whole injector. Each
     * writes its argument as given, null included, and relies on the fragment's fields being
     * reachable from this package.
     */
    public static void injectSpannableHelper(CashoutTransferMemberConfirmationFragment instance,
            HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    public static void injectCacheAuth(CashoutTransferMemberConfirmationFragment instance,
            AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void injectDlgWait(CashoutTransferMemberConfirmationFragment instance,
                                     WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    public static void injectCompInputPin(CashoutTransferMemberConfirmationFragment instance,
                                          PinDialog compInputPin) {
        instance.compInputPin = compInputPin;
    }

    public static void injectDlgSheetInfoWithTitle(CashoutTransferMemberConfirmationFragment instance,
            DialogSheetInfo dlgSheetInfoWithTitle) {
        instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
    }

    public static void injectDlgFraudSeverity(CashoutTransferMemberConfirmationFragment instance,
            FraudDialogHelper dlgFraudSeverity) {
        instance.dlgFraudSeverity = dlgFraudSeverity;
    }

    public static void injectDlgInfoFullscreen(CashoutTransferMemberConfirmationFragment instance,
            StatusDialog dlgInfoFullscreen) {
        instance.dlgInfoFullscreen = dlgInfoFullscreen;
    }

    /**
     * Base-class fields go first, then fragment fields. If a provider throws partway through, the
     * fields already set keep their values and the later ones stay unset, because nothing is
     * rolled back.
     */
    @Override
    public void injectMembers(CashoutTransferMemberConfirmationFragment instance) {
        // The same two BaseActivityMembersInjector helpers also fill CashoutTransferMemberFragment
        // in MainFragmentMembersInjector, so they accept both fragment types.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
        injectDlgWait(instance, dlgWaitProvider.get());
        injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
        injectSpannableHelper(instance, spannableHelperProvider.get());
        injectCacheAuth(instance, cacheAuthProvider.get());
        injectCompInputPin(instance, compInputPinProvider.get());
        injectDlgFraudSeverity(instance, dlgFraudSeverityProvider.get());
    }
}

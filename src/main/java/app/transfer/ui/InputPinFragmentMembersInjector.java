/*
 * Fills the injectable fields of a TransferMemberConfirmationFragment from ten providers. The
 * constructor and create take the providers in the order injectMembers uses them. injectMembers
 * pulls one value per provider and writes it into the fragment: first the two fields owned by the
 * base class, through the base injector's helpers, then the fragment's own fields through the
 * static setters. Each static setter writes one field and can be called on its own.
 */
package app.transfer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.components.PinDialog;
import app.ui.dialog.FraudDialogHelper;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.DialogSheetInfo;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

public final class InputPinFragmentMembersInjector implements MembersInjector {
    /**
     * Two AuthCache providers are kept: this one feeds the fragment's cacheAuth field, while
     * cacheProvider feeds the base class cache field, and they need not return the same object.
     */
    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<PinDialog> compInputPinProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

    private final Provider<FraudDialogHelper> dlgFraudSeverityProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    private final Provider<StatusDialog> dlgInfoFullscreenProvider;

    /**
     * Argument order differs from field declaration order but matches create and the injection
     * order. Call sites must pass providers positionally in exactly this order, because two pairs
     * share a type and a swap would still compile.
     */
    public InputPinFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<PinDialog> compInputPinProvider, Provider<StatusDialog> dlgInfoFullscreenProvider, Provider<HtmlConverter> spannableHelperProvider, Provider<WaitDialog> dlgWaitProvider, Provider<FraudDialogHelper> dlgFraudSeverityProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgSheetInfoProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.compInputPinProvider = compInputPinProvider;
        this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
        this.spannableHelperProvider = spannableHelperProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgFraudSeverityProvider = dlgFraudSeverityProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    }

    /**
     * Returns a typed injector and takes the ten providers in the same positional order as the
     * constructor.
     */
    public static MembersInjector<TransferMemberConfirmationFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<PinDialog> compInputPinProvider,
            Provider<StatusDialog> dlgInfoFullscreenProvider,
            Provider<HtmlConverter> spannableHelperProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<FraudDialogHelper> dlgFraudSeverityProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgSheetInfoProvider) {
        return new InputPinFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, compInputPinProvider, dlgInfoFullscreenProvider, spannableHelperProvider, dlgWaitProvider, dlgFraudSeverityProvider, dlgSheetInfoWithTitleProvider, cacheAuthProvider, dlgSheetInfoProvider);
    }

    public static void setCompInputPin(TransferMemberConfirmationFragment instance, PinDialog compInputPin) {
        instance.compInputPin = compInputPin;
    }

    public static void setCacheAuth(TransferMemberConfirmationFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    /**
     * Raw-type bridge required by the MembersInjector interface; any argument that is not a
     * TransferMemberConfirmationFragment fails the cast with ClassCastException.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        injectMembers((TransferMemberConfirmationFragment) instance);
    }

    public static void setDlgInfoFullscreen(TransferMemberConfirmationFragment instance, StatusDialog dlgInfoFullscreen) {
        instance.dlgInfoFullscreen = dlgInfoFullscreen;
    }

    public static void setDlgFraudSeverity(TransferMemberConfirmationFragment instance, FraudDialogHelper dlgFraudSeverity) {
        instance.dlgFraudSeverity = dlgFraudSeverity;
    }

    public static void setSpannableHelper(TransferMemberConfirmationFragment instance, HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    /**
     * dlgSheetInfo and dlgSheetInfoWithTitle are both DialogSheetInfo and come from separate
     * providers; mixing up the two setters would swap the dialogs without any compile error.
     */
    public static void setDlgSheetInfo(TransferMemberConfirmationFragment instance, DialogSheetInfo dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void setDlgSheetInfoWithTitle(TransferMemberConfirmationFragment instance, DialogSheetInfo dlgSheetInfoWithTitle) {
        instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
    }

    public static void setDlgWait(TransferMemberConfirmationFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    /**
     * Each provider's get runs once per injection, in this order; whether that yields a new object
     * or a shared one depends on each binding's scope.
     */
    public void injectMembers(TransferMemberConfirmationFragment instance) {
        // Base-class fields are set first through the base injector's static helpers, then the
        // fragment's own fields.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        setCompInputPin(instance, this.compInputPinProvider.get());
        setDlgInfoFullscreen(instance, this.dlgInfoFullscreenProvider.get());
        setSpannableHelper(instance, this.spannableHelperProvider.get());
        setDlgWait(instance, this.dlgWaitProvider.get());
        setDlgFraudSeverity(instance, this.dlgFraudSeverityProvider.get());
        setDlgSheetInfoWithTitle(instance, this.dlgSheetInfoWithTitleProvider.get());
        // cacheAuth takes its value from cacheAuthProvider, not from the cacheProvider used for
        // the base cache field above.
        setCacheAuth(instance, this.cacheAuthProvider.get());
        setDlgSheetInfo(instance, this.dlgSheetInfoProvider.get());
    }
}

/*
 * Fills the injectable fields of a CashoutMitraMainFragment from nine providers. Each
 * injectMembers call asks every provider for one value and assigns it, first the two fields
 * handled by BaseActivityMembersInjector and then the seven fields set here. The static inject
 * methods write a single field directly and can be called without an injector instance. Whether a
 * provider returns a new or shared object depends on how it was bound.
 */
package app.cashout.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.cashout.options.CashoutConfirmDialog;
import app.cashout.options.DenomAdapter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.PasswordDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MitraFragmentMembersInjector implements MembersInjector<CashoutMitraMainFragment> {
    // Each provider is held for the injector's lifetime and queried again on every injectMembers
    // call.
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<DenomAdapter> adapterProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    private final Provider<PasswordDialog> dlgSheetPasswordProvider;

    private final Provider<CashoutConfirmDialog> dlgConfirmationProvider;

    // A second AuthCache provider, separate from cacheProvider, that fills the fragment's own
    // cacheAuth field rather than the base field.
    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<DialogSheetInfo> dlgInfoProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    public MitraFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DenomAdapter> adapterProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<PasswordDialog> dlgSheetPasswordProvider,
            Provider<CashoutConfirmDialog> dlgConfirmationProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgInfoProvider,
            Provider<HtmlConverter> spannableHelperProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.adapterProvider = adapterProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgSheetPasswordProvider = dlgSheetPasswordProvider;
        this.dlgConfirmationProvider = dlgConfirmationProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.dlgInfoProvider = dlgInfoProvider;
        this.spannableHelperProvider = spannableHelperProvider;
    }

    @Override
    public void injectMembers(CashoutMitraMainFragment instance) {
        // These two calls set fields declared above the fragment class, so they go through the
        // base injector's static helpers.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        // The order of the remaining assignments does not matter to each other; each provider's
        // value goes only to its own field.
        injectAdapter(instance, adapterProvider.get());
        injectDlgWait(instance, dlgWaitProvider.get());
        injectDlgSheetPassword(instance, dlgSheetPasswordProvider.get());
        injectDlgConfirmation(instance, dlgConfirmationProvider.get());
        injectCacheAuth(instance, cacheAuthProvider.get());
        injectDlgInfo(instance, dlgInfoProvider.get());
        injectSpannableHelper(instance, spannableHelperProvider.get());
    }

    // Static entry point used by the component to build the injector; it adds nothing beyond the
    // constructor.
    public static MembersInjector<CashoutMitraMainFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DenomAdapter> adapterProvider,
            Provider<WaitDialog> dlgWaitProvider,
            Provider<PasswordDialog> dlgSheetPasswordProvider,
            Provider<CashoutConfirmDialog> dlgConfirmationProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgInfoProvider,
            Provider<HtmlConverter> spannableHelperProvider) {
        return new MitraFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, dlgWaitProvider, dlgSheetPasswordProvider, dlgConfirmationProvider, cacheAuthProvider, dlgInfoProvider, spannableHelperProvider);
    }

    // Plain field assignment with no null check, so a null adapter is stored as given.
    public static void injectAdapter(CashoutMitraMainFragment instance, DenomAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDlgConfirmation(CashoutMitraMainFragment instance,
            CashoutConfirmDialog dlgConfirmation) {
        instance.dlgConfirmation = dlgConfirmation;
    }

    public static void injectCacheAuth(CashoutMitraMainFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void injectSpannableHelper(CashoutMitraMainFragment instance,
            HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }

    public static void injectDlgInfo(CashoutMitraMainFragment instance, DialogSheetInfo dlgInfo) {
        instance.dlgInfo = dlgInfo;
    }

    public static void injectDlgSheetPassword(CashoutMitraMainFragment instance,
            PasswordDialog dlgSheetPassword) {
        instance.dlgSheetPassword = dlgSheetPassword;
    }

    public static void injectDlgWait(CashoutMitraMainFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }
}

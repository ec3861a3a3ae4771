/*
 * Assigns the injectable fields of TransferCcwMainFragment from ten providers stored by the
 * constructor: two feed fields set through BaseActivityMembersInjector and eight feed the
 * fragment's own fields through the static setters below. create and the constructor take the
 * providers in the same order, and injectMembers pulls one object from each provider per call.
 */
package app.cashout.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import com.app.feature.cashout.ui.navigation.TransferCcwMainFragment;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.PasswordDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.cashout.options.CashoutConfirmDialog;
import app.cashout.options.DenomAdapter;
import app.di.core.cache.AuthCache;
import app.di.common.ui.HtmlConverter;

/**
 * Fills the injectable fields of TransferCcwMainFragment, base-class ones first, then the ten it
 * declares itself.
 */
public final class CashoutMitraFragmentInjector implements MembersInjector<TransferCcwMainFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    /**
     * Supplies the base-class cache field; cacheAuthProvider has the same type but feeds the
     * fragment's own cacheAuth, each through its own get() call.
     */
    private final Provider<AuthCache> cacheProvider;

    private final Provider<DenomAdapter> adapterProvider;

    private final Provider<WaitDialog> dlgWaitProvider;

    /**
     * Feeds dlgSheetInfo with a SheetInfoDialog, unlike dlgInfoProvider below, which yields a
     * DialogSheetInfo for dlgInfo.
     */
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

    private final Provider<PasswordDialog> dlgSheetPasswordProvider;

    private final Provider<CashoutConfirmDialog> dlgConfirmationProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<DialogSheetInfo> dlgInfoProvider;

    private final Provider<HtmlConverter> spannableHelperProvider;

    /**
     * The two AuthCache providers are the only parameters that share a type, so passing them in
     * swapped order still compiles and wires each field from the other provider.
     */
    public CashoutMitraFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DenomAdapter> adapterProvider,
            Provider<WaitDialog> dlgWaitProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
            Provider<PasswordDialog> dlgSheetPasswordProvider,
            Provider<CashoutConfirmDialog> dlgConfirmationProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgInfoProvider,
            Provider<HtmlConverter> spannableHelperProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.adapterProvider = adapterProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.dlgSheetPasswordProvider = dlgSheetPasswordProvider;
        this.dlgConfirmationProvider = dlgConfirmationProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.dlgInfoProvider = dlgInfoProvider;
        this.spannableHelperProvider = spannableHelperProvider;
    }

    /**
     * Static factory that only forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<TransferCcwMainFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DenomAdapter> adapterProvider,
            Provider<WaitDialog> dlgWaitProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
            Provider<PasswordDialog> dlgSheetPasswordProvider,
            Provider<CashoutConfirmDialog> dlgConfirmationProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DialogSheetInfo> dlgInfoProvider,
            Provider<HtmlConverter> spannableHelperProvider) {
        return new CashoutMitraFragmentInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, dlgWaitProvider, dlgSheetInfoProvider, dlgSheetPasswordProvider, dlgConfirmationProvider, cacheAuthProvider, dlgInfoProvider, spannableHelperProvider);
    }

    /**
     * Base-class fields go in first, then the fragment's own ones in the order of the setters;
     * every provider is asked once per call, so injecting the same instance twice reassigns all
     * ten fields with whatever get() returns then.
     */
    @Override
    public void injectMembers(TransferCcwMainFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectDlgWait(instance, dlgWaitProvider.get());
        injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
        injectDlgSheetPassword(instance, dlgSheetPasswordProvider.get());
        injectDlgConfirmation(instance, dlgConfirmationProvider.get());
        // Assigned from its own provider, separately from the base-class cache set at the start;
        // whether both fields hold the same object depends on how the two providers are bound.
        injectCacheAuth(instance, cacheAuthProvider.get());
        injectDlgInfo(instance, dlgInfoProvider.get());
        injectSpannableHelper(instance, spannableHelperProvider.get());
    }

    /**
     * TransferCcwMainFragment lives in another package, so these direct writes compile only while
     * its fields are public; the setters are static so a single field can be set without building
     * an injector.
     */
    public static void injectAdapter(TransferCcwMainFragment instance, DenomAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDlgWait(TransferCcwMainFragment instance, WaitDialog dlgWait) {
        instance.dlgWait = dlgWait;
    }

    public static void injectDlgSheetInfo(TransferCcwMainFragment instance,
            SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void injectDlgSheetPassword(TransferCcwMainFragment instance,
            PasswordDialog dlgSheetPassword) {
        instance.dlgSheetPassword = dlgSheetPassword;
    }

    public static void injectDlgConfirmation(TransferCcwMainFragment instance,
            CashoutConfirmDialog dlgConfirmation) {
        instance.dlgConfirmation = dlgConfirmation;
    }

    public static void injectCacheAuth(TransferCcwMainFragment instance, AuthCache cacheAuth) {
        instance.cacheAuth = cacheAuth;
    }

    public static void injectDlgInfo(TransferCcwMainFragment instance, DialogSheetInfo dlgInfo) {
        instance.dlgInfo = dlgInfo;
    }

    public static void injectSpannableHelper(TransferCcwMainFragment instance,
            HtmlConverter spannableHelper) {
        instance.spannableHelper = spannableHelper;
    }
}

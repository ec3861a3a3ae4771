/*
 * Fills the injected fields of a CashoutTransferMemberFragment from seven providers. injectMembers
 * sets the two base-class fields through BaseActivityMembersInjector, then sets five fragment
 * fields through the static helpers, each of which assigns one field. Each injectMembers call
 * queries every provider once, so it makes seven get() calls in all.
 */
package app.cashout.ui.transfermemberconfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.OptionListDialog;
import app.ui.dialog.SheetInfoDialog;
import ui.widget.HistoryAdapter;
import app.di.common.ContentResolverHelper;
import app.di.core.cache.AuthCache;

public final class MainFragmentMembersInjector implements MembersInjector<CashoutTransferMemberFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

    private final Provider<HistoryAdapter> historyAdapterProvider;

    private final Provider<ContentResolverHelper> contentResolverHelperProvider;

    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

    private final Provider<OptionListDialog> dlgOptionsProvider;

    /**
     * Only stores the providers, in the same positional order create() uses. The two sheet dialogs
     * have different types, DialogSheetInfo and SheetInfoDialog, so passing them in swapped
     * positions would not compile.
     */
    public MainFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<HistoryAdapter> historyAdapterProvider,
            Provider<ContentResolverHelper> contentResolverHelperProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider,
            Provider<OptionListDialog> dlgOptionsProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
        this.historyAdapterProvider = historyAdapterProvider;
        this.contentResolverHelperProvider = contentResolverHelperProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.dlgOptionsProvider = dlgOptionsProvider;
    }

    /**
     * Returns the MembersInjector interface type and forwards the arguments to the constructor
     * unchanged.
     */
    public static MembersInjector<CashoutTransferMemberFragment> create(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
            Provider<HistoryAdapter> historyAdapterProvider,
            Provider<ContentResolverHelper> contentResolverHelperProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider,
            Provider<OptionListDialog> dlgOptionsProvider) {
        return new MainFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoWithTitleProvider, historyAdapterProvider, contentResolverHelperProvider, dlgSheetInfoProvider, dlgOptionsProvider);
    }

    /**
     * Like the other static helpers, this writes the field directly, null included. It can be
     * called on its own to set one field without a provider.
     */
    public static void injectDlgOptions(CashoutTransferMemberFragment instance,
                                        OptionListDialog dlgOptions) {
        instance.dlgOptions = dlgOptions;
    }

    public static void injectDlgSheetInfo(CashoutTransferMemberFragment instance,
                                          SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }

    public static void injectDlgSheetInfoWithTitle(CashoutTransferMemberFragment instance,
                                                   DialogSheetInfo dlgSheetInfoWithTitle) {
        instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
    }

    public static void injectHistoryAdapter(CashoutTransferMemberFragment instance,
            HistoryAdapter historyAdapter) {
        instance.historyAdapter = historyAdapter;
    }

    public static void injectContentResolverHelper(CashoutTransferMemberFragment instance,
            ContentResolverHelper contentResolverHelper) {
        instance.contentResolverHelper = contentResolverHelper;
    }

    /**
     * The order follows the base-class-first pattern. If a provider throws, the fields assigned
     * before it keep their values and the rest stay unset.
     */
    @Override
    public void injectMembers(CashoutTransferMemberFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
        injectHistoryAdapter(instance, historyAdapterProvider.get());
        injectContentResolverHelper(instance, contentResolverHelperProvider.get());
        injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
        injectDlgOptions(instance, dlgOptionsProvider.get());
    }
}

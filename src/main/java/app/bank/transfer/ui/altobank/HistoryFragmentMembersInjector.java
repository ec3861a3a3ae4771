/*
 * Dagger members injector for AltoBankTransferFragment. It stores one provider per injected field,
 * and on each injectMembers call it takes one value from each provider and writes it into the
 * fragment. The holder listener and auth cache are set through BaseActivityMembersInjector's
 * helpers. The history adapter and three dialogs are set by the static setters here, which assign
 * the fragment's fields directly. create() only forwards its arguments to the constructor.
 */
package app.bank.transfer.ui.altobank;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.features.cashout.ui.altobank.components.AdapterHistory;
import app.di.core.cache.AuthCache;

public final class HistoryFragmentMembersInjector implements MembersInjector<AltoBankTransferFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<AdapterHistory> adapterHistoryProvider;
    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;
    private final Provider<WaitDialog> dlgWaitProvider;
    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;
    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public HistoryFragmentMembersInjector(Provider<HolderProvider> activityHolderListenerProvider,
                                          Provider<AuthCache> cacheProvider, Provider<AdapterHistory> adapterHistoryProvider,
                                          Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider,
                                          Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
        this.activityholderlistenerProvider = activityHolderListenerProvider;
        this.cacheProvider = cacheProvider;
        this.adapterHistoryProvider = adapterHistoryProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
        this.dlgWaitProvider = dlgWaitProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    }

    /**
     * Returns a new injector on every call, with the arguments passed in the same order as the
     * constructor's.
     */
    public static MembersInjector<AltoBankTransferFragment> create(
            Provider<HolderProvider> activityHolderListenerProvider,
            Provider<AuthCache> cacheProvider, Provider<AdapterHistory> adapterHistoryProvider,
            Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider,
            Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
        return new HistoryFragmentMembersInjector(activityHolderListenerProvider, cacheProvider,
                adapterHistoryProvider, dlgSheetInfoProvider, dlgWaitProvider, dlgSheetInfoWithTitleProvider);
    }

    /**
     * Static so callers can set the field without an injector instance; this needs the field to be
     * visible from this package.
     */
    public static void setAdapterHistory(AltoBankTransferFragment altoBankTransferFragment, AdapterHistory adapterHistory) {
        altoBankTransferFragment.adapterHistory = adapterHistory;
    }

    /**
     * Direct field assignment, as with the other setters; a null argument is stored as is.
     */
    public static void setDlgSheetInfo(AltoBankTransferFragment altoBankTransferFragment, SheetInfoDialog sheetInfoDialog) {
        altoBankTransferFragment.dlgSheetInfo = sheetInfoDialog;
    }

    public static void setDlgSheetInfoWithTitle(AltoBankTransferFragment altoBankTransferFragment, DialogSheetInfo dialogSheetInfo) {
        altoBankTransferFragment.dlgSheetInfoWithTitle = dialogSheetInfo;
    }

    public static void setDlgWait(AltoBankTransferFragment altoBankTransferFragment, WaitDialog waitDialog) {
        altoBankTransferFragment.dlgWait = waitDialog;
    }

    /**
     * get() is called once on each provider per injection, so whether instances are shared with
     * other injections depends on each binding's scope. Base-class fields are set before this
     * fragment's own; if a provider throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(AltoBankTransferFragment altoBankTransferFragment) {
        BaseActivityMembersInjector.injectActivityHolderListener(altoBankTransferFragment, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(altoBankTransferFragment, this.cacheProvider.get());
        setAdapterHistory(altoBankTransferFragment, adapterHistoryProvider.get());
        setDlgSheetInfo(altoBankTransferFragment, dlgSheetInfoProvider.get());
        setDlgWait(altoBankTransferFragment, dlgWaitProvider.get());
        setDlgSheetInfoWithTitle(altoBankTransferFragment, dlgSheetInfoWithTitleProvider.get());
    }
}

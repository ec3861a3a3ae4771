/*
 * Assigns the injectable fields of CashoutListMitraFragment from three providers stored by the
 * constructor. injectMembers sets the two base-class fields through BaseActivityMembersInjector
 * first and then dlgSheetInfo. create only forwards its arguments, in the same order, to the
 * constructor.
 */
package app.cashout.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.di.core.cache.AuthCache;

public final class CashoutListMitraFragmentInjector implements MembersInjector<CashoutListMitraFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

    public CashoutListMitraFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    }

    public static MembersInjector<CashoutListMitraFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
        return new CashoutListMitraFragmentInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider);
    }

    /**
     * Each provider's get() is called once per call, so injecting the same instance again
     * reassigns all three fields with whatever the providers return at that time.
     */
    @Override
    public void injectMembers(CashoutListMitraFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    }

    /**
     * Static so this single field can be set without an injector instance; the direct write needs
     * the field to be visible within this package.
     */
    public static void injectDlgSheetInfo(CashoutListMitraFragment instance,
            SheetInfoDialog dlgSheetInfo) {
        instance.dlgSheetInfo = dlgSheetInfo;
    }
}

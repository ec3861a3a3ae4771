/*
 * Sets three fields of a PaymentStatusFragment from providers supplied at construction.
 * injectMembers takes one value from each provider in turn. It writes the holder listener and
 * cache through the shared base helpers, and the titled dialog sheet through its own static
 * setter.
 */
package paylater.ui.paymentresult;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.di.core.cache.AuthCache;

public final class PaymentResultMembersInjector implements MembersInjector<PaymentStatusFragment> {
    /**
     * Providers rather than values are stored, so each injection requests values from the bindings
     * again.
     */
    private final Provider<HolderProvider> activityHolderListenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

    public PaymentResultMembersInjector(Provider<HolderProvider> activityHolderListenerProvider, Provider<AuthCache> cacheProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
        this.activityHolderListenerProvider = activityHolderListenerProvider;
        this.cacheProvider = cacheProvider;
        this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    }

    public static MembersInjector<PaymentStatusFragment> create(Provider<HolderProvider> activityHolderListenerProvider, Provider<AuthCache> cacheProvider, Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
        return new PaymentResultMembersInjector(activityHolderListenerProvider, cacheProvider, dlgSheetInfoWithTitleProvider);
    }

    @Override
    public void injectMembers(PaymentStatusFragment fragment) {
        BaseActivityMembersInjector.injectActivityHolderListener(fragment, activityHolderListenerProvider.get());
        BaseActivityMembersInjector.injectCache(fragment, cacheProvider.get());
        // Runs last, after the shared base fields are in place.
        injectDialogSheetInfoWithTitle(fragment, dlgSheetInfoWithTitleProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector. The argument is assigned as
     * given, null included.
     */
    public static void injectDialogSheetInfoWithTitle(PaymentStatusFragment instance, DialogSheetInfo dlgSheetInfoWithTitle) {
        instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
    }
}

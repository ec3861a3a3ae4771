/*
 * Fills the fields of a RepaymentSelectionFragment from three providers. The holder listener and
 * auth cache are set through BaseActivityMembersInjector helpers, and the adapter is assigned
 * directly. Each injectMembers call takes a new value from every provider, so whether instances
 * are shared depends on those providers.
 */
package app.paylater.repayment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.maucashfaq.factory.RepaymentSelectionAdapter;
import app.di.core.cache.AuthCache;

// Injects repayment selection fragment dependencies
public final class SelectionFragmentMembersInjector implements MembersInjector<RepaymentSelectionFragment> {
    /**
     * Fed by the constructor parameter holderProvider and used only to set the fragment's holder
     * listener.
     */
    private final Provider<HolderProvider> activityHolderListenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<RepaymentSelectionAdapter> adapterProvider;

    public SelectionFragmentMembersInjector(Provider<HolderProvider> holderProvider,
                                            Provider<AuthCache> authCacheProvider,
                                            Provider<RepaymentSelectionAdapter> adapterProvider) {
        this.activityHolderListenerProvider = holderProvider;
        this.cacheProvider = authCacheProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Writes the field directly, so adapter must stay visible within this package.
     */
    public static void injectAdapter(RepaymentSelectionFragment instance, RepaymentSelectionAdapter adapter) {
        instance.adapter = adapter;
    }

    public static MembersInjector<RepaymentSelectionFragment> create(Provider<HolderProvider> holderProvider,
                                                                     Provider<AuthCache> authCacheProvider,
                                                                     Provider<RepaymentSelectionAdapter> adapterProvider) {
        return new SelectionFragmentMembersInjector(holderProvider, authCacheProvider, adapterProvider);
    }

    @Override
    public void injectMembers(RepaymentSelectionFragment instance) {
        // The base-class fields are set first, then the fragment's own adapter field.
        BaseActivityMembersInjector
                .injectActivityHolderListener(instance, activityHolderListenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}

/*
 * Fills the three injectable fields of a BillerHistoryListFragment from stored providers. The two
 * inherited fields are set through BaseActivityMembersInjector, and the adapter is set through the
 * static setter here.
 */
package ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.ui.factories.context.HistoryAdapter;

public final class HistoryListFragment_MembersInjector implements MembersInjector<BillerHistoryListFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;

    private final Provider<AuthCache> cacheProvider;

    private final Provider<HistoryAdapter> adapterProvider;

    /**
     * Stores the providers only; none is called before injectMembers runs.
     */
    public HistoryListFragment_MembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
                                               Provider<AuthCache> cacheProvider,
                                               Provider<HistoryAdapter> adapterProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<BillerHistoryListFragment> create(Provider<HolderProvider> activityholderlistenerProvider,
                                                                    Provider<AuthCache> cacheProvider,
                                                                    Provider<HistoryAdapter> adapterProvider) {
        return new HistoryListFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider);
    }

    /**
     * Writes the field directly and replaces any earlier adapter, so the field must be visible to
     * this package.
     */
    public static void setAdapter(BillerHistoryListFragment instance, HistoryAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Every call asks all three providers again, so repeated injection replaces all three fields.
     */
    public void injectMembers(BillerHistoryListFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, this.cacheProvider.get());
        HistoryListFragment_MembersInjector.setAdapter(instance, this.adapterProvider.get());
    }
}

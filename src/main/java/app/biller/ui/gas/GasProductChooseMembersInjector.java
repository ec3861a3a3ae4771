/*
 * Fills a GasProductChooseFragment's dependency fields from three providers. The holder listener
 * and cache go to inherited fields through BaseActivityMembersInjector, and the analytics
 * publisher goes to the fragment's own apLogAnalytic field. Each provider is asked once per
 * injectMembers call.
 */
package app.biller.ui.gas;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class GasProductChooseMembersInjector implements MembersInjector<GasProductChooseFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<AuthCache> cacheProvider;

    /**
     * Arguments are positional: holder listener, then cache, then analytics publisher. This
     * differs from the order the fields are declared in.
     */
    public GasProductChooseMembersInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
    }

    public static MembersInjector<GasProductChooseFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        return new GasProductChooseMembersInjector(activityholderlistenerProvider, cacheProvider, apLogAnalyticProvider);
    }

    public static void injectApLogAnalytic(GasProductChooseFragment gasProductChooseFragment, DefaultAnalyticsPublisher defaultAnalyticsPublisher) {
        // Writes the field directly, so apLogAnalytic on the fragment must stay visible to this
        // package.
        gasProductChooseFragment.apLogAnalytic = defaultAnalyticsPublisher;
    }

    @Override
    public void injectMembers(GasProductChooseFragment gasProductChooseFragment) {
        // Inherited fields are set before the fragment's own field.
        BaseActivityMembersInjector.injectActivityHolderListener(gasProductChooseFragment, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(gasProductChooseFragment, this.cacheProvider.get());
        injectApLogAnalytic(gasProductChooseFragment, this.apLogAnalyticProvider.get());
    }
}

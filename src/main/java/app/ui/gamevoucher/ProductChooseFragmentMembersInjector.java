/*
 * Fills a VoucherGameProductFragment's injected fields from four providers. injectMembers takes
 * one value from each provider per call: the activity-holder listener and cache go to inherited
 * fields through BaseActivityMembersInjector, and the bottom-sheet dialog and analytics publisher
 * go to the fragment's own fields through the static setters here, which assign the fields
 * directly.
 */
package app.ui.gamevoucher;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class ProductChooseFragmentMembersInjector implements MembersInjector<VoucherGameProductFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    public ProductChooseFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
                                                Provider<AuthCache> cacheProvider,
                                                Provider<DialogBottomSheet> dialogBottomSheetProvider,
                                                Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
    }

    /**
     * Returns a new injector on each call, typed as the MembersInjector interface; the arguments
     * pass to the constructor in the same order.
     */
    public static MembersInjector<VoucherGameProductFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
            Provider<DialogBottomSheet> dialogBottomSheetProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        return new ProductChooseFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, apLogAnalyticProvider);
    }

    public static void setDialogBottomSheet(VoucherGameProductFragment instance,
                                            DialogBottomSheet dialogBottomSheet) {
        instance.dialogBottomSheet = dialogBottomSheet;
    }

    /**
     * Unlike in the inquiry injector, the analytics publisher is set on a field of this fragment
     * itself rather than through a base-class helper.
     */
    public static void setApLogAnalytic(VoucherGameProductFragment instance,
                                        DefaultAnalyticsPublisher apLogAnalytic) {
        instance.apLogAnalytic = apLogAnalytic;
    }

    @Override
    public void injectMembers(VoucherGameProductFragment instance) {
        // Inherited fields are set first, then this fragment's own; each provider is asked once
        // per call.
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        setDialogBottomSheet(instance, dialogBottomSheetProvider.get());
        setApLogAnalytic(instance, apLogAnalyticProvider.get());
    }
}

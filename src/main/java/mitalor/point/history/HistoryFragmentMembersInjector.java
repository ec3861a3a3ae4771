/*
 * Fills the injected fields of PointHistoryFragment. The injector keeps four providers. In
 * injectMembers it takes one value from each, sets the holder listener and the auth cache through
 * BaseActivityMembersInjector, and sets the adapter and bottom-sheet dialog through its own static
 * helpers. The helpers can also set a single field directly, with no providers involved.
 */
package mitalor.point.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.appcache.PointHistoryAdapter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;

public final class HistoryFragmentMembersInjector implements MembersInjector<PointHistoryFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<PointHistoryAdapter> adapterProvider;
    private final Provider<DialogBottomSheet> dlgBottomSheetProvider;

    public HistoryFragmentMembersInjector(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<PointHistoryAdapter> adapterProvider,
            Provider<DialogBottomSheet> dlgBottomSheetProvider
    ) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.adapterProvider = adapterProvider;
        this.dlgBottomSheetProvider = dlgBottomSheetProvider;
    }

    public static MembersInjector<PointHistoryFragment> create(
            Provider<HolderProvider> activityholderlistenerProvider,
            Provider<AuthCache> cacheProvider,
            Provider<PointHistoryAdapter> adapterProvider,
            Provider<DialogBottomSheet> dlgBottomSheetProvider
    ) {
        return new HistoryFragmentMembersInjector(
                activityholderlistenerProvider,
                cacheProvider,
                adapterProvider,
                dlgBottomSheetProvider
        );
    }

    /**
     * Inherited fields are set before the fragment's own fields, and each call reads every
     * provider again. Injecting the same fragment twice can therefore replace objects, depending
     * on how the providers are scoped.
     */
    @Override
    public void injectMembers(PointHistoryFragment instance) {
        BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectDlgBottomSheet(instance, dlgBottomSheetProvider.get());
    }

    public static void injectAdapter(PointHistoryFragment instance, PointHistoryAdapter adapter) {
        // This plain field write only compiles while the fragment's field is visible from this
        // package.
        instance.adapter = adapter;
    }

    public static void injectDlgBottomSheet(PointHistoryFragment instance, DialogBottomSheet dlgBottomSheet) {
        instance.dlgBottomSheet = dlgBottomSheet;
    }
}

/*
 * Fills a VoucherHistoryFragment's injected fields from four providers. injectMembers sets the
 * holder listener and auth cache through BaseActivityMembersInjector. It then sets the dialog
 * bottom sheet and adapter through the static helpers here, taking one value from each provider
 * per call.
 */
package com.app.feature.mitalor.ui.voucherhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.di.core.cache.AuthCache;

public final class VoucherHistoryFragmentInjector implements MembersInjector<VoucherHistoryFragment> {
    private final Provider<HolderProvider> activityholderlistenerProvider;
    private final Provider<AuthCache> cacheProvider;
    private final Provider<DialogBottomSheet> dialogBottomSheetProvider;
    private final Provider<VoucherHistoryAdapter> adapterProvider;

    public VoucherHistoryFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider, Provider<VoucherHistoryAdapter> adapterProvider) {
        this.activityholderlistenerProvider = activityholderlistenerProvider;
        this.cacheProvider = cacheProvider;
        this.dialogBottomSheetProvider = dialogBottomSheetProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<VoucherHistoryFragment> create(Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider, Provider<VoucherHistoryAdapter> adapterProvider) {
        return new VoucherHistoryFragmentInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, adapterProvider);
    }

    /**
     * Runs the four assignments in a fixed order and asks each provider once. Calling this twice
     * on one fragment replaces every field with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(VoucherHistoryFragment voucherHistoryFragment) {
        BaseActivityMembersInjector.injectActivityHolderListener(voucherHistoryFragment, this.activityholderlistenerProvider.get());
        BaseActivityMembersInjector.injectCache(voucherHistoryFragment, this.cacheProvider.get());
        injectDialogBottomSheet(voucherHistoryFragment, this.dialogBottomSheetProvider.get());
        injectAdapter(voucherHistoryFragment, this.adapterProvider.get());
    }

    /**
     * Writes the field directly, so dialogBottomSheet must stay visible to this package; passing
     * null simply clears it.
     */
    public static void injectDialogBottomSheet(VoucherHistoryFragment voucherHistoryFragment, DialogBottomSheet dialogBottomSheet) {
        voucherHistoryFragment.dialogBottomSheet = dialogBottomSheet;
    }

    /**
     * The same direct field write for the adapter, letting callers set it without going through
     * the providers.
     */
    public static void injectAdapter(VoucherHistoryFragment voucherHistoryFragment, VoucherHistoryAdapter voucherHistoryAdapter) {
        voucherHistoryFragment.adapter = voucherHistoryAdapter;
    }
}

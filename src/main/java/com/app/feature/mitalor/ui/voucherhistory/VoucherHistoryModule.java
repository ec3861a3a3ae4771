/*
 * Holds two Dagger modules keyed by VoucherHistoryViewModel's class: one contributes a boolean map
 * entry, and the other binds the view model into a map of ViewModel values.
 */
package com.app.feature.mitalor.ui.voucherhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoucherHistoryModule {

    /**
     * Private constructors here and below keep these holders from being instantiated; their
     * members are all static or abstract.
     */
    private VoucherHistoryModule() {
    }

    @Module
    public static final class FeatureFlagModule {
        private FeatureFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VoucherHistoryViewModel.class)
        public static boolean isVoucherHistoryEnabled() {
            return true;
        }
    }

    @Module
    public abstract static class VoucherHistoryViewModelModule {

        private VoucherHistoryViewModelModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(VoucherHistoryViewModel.class)
        public abstract ViewModel binds(VoucherHistoryViewModel viewModel);
    }

}

package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Binds BjjBalanceViewModel into two maps, ViewModel and boolean, under the same lazy class key.
 */
public final class IdentityViewModelModule2 {
    private IdentityViewModelModule2() {
    }

    @Module
    @SuppressWarnings({"unused", "WeakerAccess"})
    public abstract static class IdentityViewModelBinds {

        private IdentityViewModelBinds() {
        }

        // The BjjBalanceViewModel instance is exposed as a ViewModel map entry.
        @Binds
        @IntoMap
        @LazyClassKey(BjjBalanceViewModel.class)
        public abstract ViewModel binds(BjjBalanceViewModel vm);
    }

    @SuppressWarnings({"CanBeFinal", "WeakerAccess", "MethodMayBeStatic"})
    @Module
    public static final class IdentityEnabledProvider {

        private IdentityEnabledProvider() {
        }

        // The boolean entry for the same key is always true.
        @Provides
        @IntoMap
        @LazyClassKey(BjjBalanceViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}

/*
 * Holds two Dagger modules keyed by the BjjDlgSheetViewModel class. One binds that view model into
 * the map of ViewModel instances; the other contributes a true flag under the same class key into
 * a map of booleans, which LazyFlagFactory reads through provideFlag.
 */
package app.injection.sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SheetViewModelModules {
    private SheetViewModelModules() {
    }

    @Module
    public abstract static class SheetViewModelBindModule {
        private SheetViewModelBindModule() {
        }


        @Binds
        @IntoMap
        @LazyClassKey(BjjDlgSheetViewModel.class)
        public abstract ViewModel binds(BjjDlgSheetViewModel viewModel);
    }

    @Module
    public static final class LazyFlagModule {
        private LazyFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BjjDlgSheetViewModel.class)
        public static boolean provideFlag() {
            return true;
        }
    }
}

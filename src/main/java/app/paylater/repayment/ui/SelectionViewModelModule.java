/*
 * Registers SelectionViewModel with the dependency graph through two nested modules, each
 * contributing a map entry keyed by the SelectionViewModel class.
 */
package app.paylater.repayment.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// Hilt view model registration for paylater repayment areas
public final class SelectionViewModelModule {
    private SelectionViewModelModule() {
    }

    @dagger.Module
    public abstract static class SelectionViewModelBindingModule {
        private SelectionViewModelBindingModule() {
        }

        /**
         * Puts the injected SelectionViewModel into the ViewModel map under its class key, so a
         * lookup by that class yields an instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(SelectionViewModel.class)
        public abstract ViewModel binds(SelectionViewModel savedViewModel);
    }

    @dagger.Module
    public static final class SelectionFlagModule {
        private SelectionFlagModule() {
        }

        /**
         * Adds a constant true under the same class key; SelectionFlagFactory calls this method
         * directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(SelectionViewModel.class)
        public static boolean provideFlag() {
            return true;
        }
    }
}

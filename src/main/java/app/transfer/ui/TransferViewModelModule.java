/*
 * Registers TransferViewModel with the dependency graph in two maps keyed lazily by that class:
 * one binds the view model itself as a ViewModel, the other holds a boolean for it.
 */
package app.transfer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferViewModelModule {

    private TransferViewModelModule() {
    }

    @dagger.Module
    public abstract static class ViewModelBindsModule {

        private ViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TransferViewModel.class)
        public abstract ViewModel binds(TransferViewModel transferViewModel);
    }

    @dagger.Module
    public static final class ViewModelBooleanModule {

        private ViewModelBooleanModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TransferViewModel.class)
        public static boolean provideEnabled() {
            // Every graph that installs this module gets true under this key.
            return true;
        }
    }
}

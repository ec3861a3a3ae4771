/*
 * Two map entries share one class key. KeyModule contributes a boolean marking the view model as
 * present, and BindsModule puts the view model itself into the ViewModel map under that same key.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** Registers ConnectedAppsListViewModel with Hilt's view-model factory: its key, and the binding. */
public final class ConnectedAppsListViewModelModule {
    /**
     * Only a holder for the nested modules; it is never instantiated.
     */
    private ConnectedAppsListViewModelModule() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(ConnectedAppsListViewModel.class)
        public static boolean isEnabled() {
            // The value is only a presence marker under the view model's key.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Delegates to ConnectedAppsListViewModel's injected constructor, keyed by its class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ConnectedAppsListViewModel.class)
        public abstract ViewModel binds(ConnectedAppsListViewModel viewModel);
    }
}

/*
 * Keys ConnectedAppsViewModel by class, lazily, in two maps: ConnectedAppsProvidesModule
 * contributes a constant true, and ConnectedAppsBindsModule contributes the injected view model as
 * a ViewModel.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectedAppsViewModelModule {
    /**
     * Private constructor; the class only groups the two nested modules.
     */
    private ConnectedAppsViewModelModule() {}

    @dagger.Module
    public static final class ConnectedAppsProvidesModule {
        private ConnectedAppsProvidesModule() {}

        /**
         * Registers the view model's key in the lazily keyed map.
         * @return always true
         */
        @Provides
        @IntoMap
        @LazyClassKey(ConnectedAppsViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class ConnectedAppsBindsModule {
        /**
         * This abstract module cannot be instantiated from outside; its binds method has no body
         * and only declares the binding.
         */
        private ConnectedAppsBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(ConnectedAppsViewModel.class)
        public abstract ViewModel binds(ConnectedAppsViewModel connectedAppsViewModel);
    }
}

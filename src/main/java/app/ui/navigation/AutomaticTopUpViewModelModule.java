/*
 * Registers AuthViewModel in two maps keyed lazily by class: one module contributes a true flag,
 * the other binds the injected AuthViewModel as a ViewModel. Both use the same key, so the flag
 * and the binding line up.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutomaticTopUpViewModelModule {
    /**
     * Private constructor keeps the holder class from being instantiated.
     */
    private AutomaticTopUpViewModelModule() {}

    @dagger.Module
    public static final class AutomaticTopUpProvidesModule {
        private AutomaticTopUpProvidesModule() {}

        /**
         * Registers the view model's key in the lazily keyed map.
         * @return always true
         */
        @Provides
        @IntoMap
        @LazyClassKey(AuthViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class AutomaticTopUpBindsModule {
        private AutomaticTopUpBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(AuthViewModel.class)
        public abstract ViewModel binds(AuthViewModel authViewModel);
    }
}

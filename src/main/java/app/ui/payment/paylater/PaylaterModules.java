/*
 * Holds two Dagger modules: one binds PaylaterViewModel into the ViewModel map under its class
 * key, and the other provides the enabled flag read by EnabledFactory. The outer class and both
 * modules have private constructors, so none of them is instantiated.
 */
package app.ui.payment.paylater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterModules {
    @dagger.Module
    public static abstract class PaylaterBindingModule {
        private PaylaterBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaylaterViewModel.class)
        public abstract ViewModel binds(PaylaterViewModel paylaterViewModel);
    }

    @dagger.Module
    public static final class PaylaterEnabledModule {
        private PaylaterEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaylaterViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }

    private PaylaterModules() {
    }
}

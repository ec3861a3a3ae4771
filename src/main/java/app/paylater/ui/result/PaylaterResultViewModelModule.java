/*
 * Groups two Dagger modules that register BillerPaymentViewModel under its class key. One
 * contributes a boolean set to true, and the other binds the view model into the ViewModel map.
 * The outer class only holds them and cannot be instantiated.
 */
package app.paylater.ui.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterResultViewModelModule {

    private PaylaterResultViewModelModule() {
    }

    @Module
    public static final class ResultEnabledModule {

        private ResultEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BillerPaymentViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    public static abstract class ResultViewModelBindingModule {
        private ResultViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BillerPaymentViewModel.class)
        public abstract ViewModel binds(BillerPaymentViewModel paylaterResultViewModel);
    }

}

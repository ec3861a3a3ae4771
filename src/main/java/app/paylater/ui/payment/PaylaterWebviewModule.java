/*
 * Groups two Dagger modules that register PaymentWebviewViewModel under its class key. One
 * contributes a boolean set to true, and the other binds the view model into the ViewModel map.
 * The outer class only holds them and cannot be instantiated.
 */
package app.paylater.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterWebviewModule {

    private PaylaterWebviewModule() {
    }

    @Module
    public static final class WebviewEnabledModule {
        private WebviewEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaymentWebviewViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    public static abstract class WebviewViewModelBindingModule {
        private WebviewViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaymentWebviewViewModel.class)
        public abstract ViewModel binds(PaymentWebviewViewModel paymentWebviewViewModel);
    }
}

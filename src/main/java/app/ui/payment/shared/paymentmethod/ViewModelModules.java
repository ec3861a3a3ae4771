/*
 * Declares two Dagger modules keyed by PaymentMethodViewModel's class. One binds the view model
 * into a map of ViewModel, and the other puts a true flag into a map of booleans under the same
 * key.
 */
package app.ui.payment.shared.paymentmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register PaymentMethodViewModel in the lazily keyed view model maps.
 */
public final class ViewModelModules {
    private ViewModelModules() {
    }

    @dagger.Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaymentMethodViewModel.class)
        public abstract ViewModel binds(PaymentMethodViewModel vm);
    }

    @dagger.Module
    public static final class ViewModelKeyEnabledModule {
        private ViewModelKeyEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaymentMethodViewModel.class)
        public static boolean isEnabled() {
            // Constant true, which BooleanFactory also returns.
            return true;
        }
    }
}

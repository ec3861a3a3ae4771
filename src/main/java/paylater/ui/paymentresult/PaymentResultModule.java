/*
 * Registers PaylaterPaymentViewModel in two maps keyed lazily by its class: a constant true flag
 * and the view model as a ViewModel binding. Both keys are the same class, so the two entries pair
 * up when looked up.
 */
package paylater.ui.paymentresult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentResultModule {
    private PaymentResultModule() {
    }

    @Module
    public static final class EnabledModule {
        private EnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PaylaterPaymentViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaylaterPaymentViewModel.class)
        public abstract ViewModel binds(PaylaterPaymentViewModel viewModel);
    }
}

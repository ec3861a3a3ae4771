/*
 * Holds two Dagger modules keyed by PaymentResultViewModel. One puts a true flag into a map of
 * enabled view models, and the other binds the view model into a map of ViewModel instances.
 */
package app.biller.ui.paymentresult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

    private ViewModelModule() {
    }

    @dagger.Module
    public static final class EnabledFlagModule {
        @Provides
        @IntoMap
        @LazyClassKey(PaymentResultViewModel.class)
        public static boolean isEnabled() {
            // Constant, so this view model is always reported as enabled; EnabledFactory reads
            // this same method.
            return true;
        }

        private EnabledFlagModule() {
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PaymentResultViewModel.class)
        public abstract ViewModel binds(PaymentResultViewModel viewModel);
    }
}

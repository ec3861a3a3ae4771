/*
 * Groups two Dagger modules that each add an entry keyed by PaymentViewModel to a class-keyed map:
 * one adds a true flag, the other binds the PaymentViewModel itself as a ViewModel. The private
 * constructors keep all three classes from being instantiated.
 */
package app.payment.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    /**
     * Contributes a {@code true} flag keyed by {@link PaymentViewModel}.
     */
    @Module
    public static final class ViewModelFlagModule {
        private ViewModelFlagModule(){}
        @Provides
        @IntoMap
        @LazyClassKey(PaymentViewModel.class)
        public static boolean provideFlag() {
            return true;
        }
    }
    @Module
    public abstract static class ViewModelBindsModule {
        private ViewModelBindsModule(){}
        @Binds
        @IntoMap
        @LazyClassKey(PaymentViewModel.class)
        public abstract ViewModel binds(PaymentViewModel viewModel);
    }
    private ViewModelModule(){}
}

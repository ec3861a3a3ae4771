/*
 * Registers LoanViewModel with the dependency graph through two nested modules, each contributing
 * a map entry keyed by the LoanViewModel class.
 */
package app.paylater.repayment.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

// Hilt view model registration for paylater repayment areas
public final class RepaymentViewModelModule {
    private RepaymentViewModelModule() {
    }

    @dagger.Module
    public abstract static class RepaymentViewModelBindingModule {
        private RepaymentViewModelBindingModule() {
        }

        /**
         * Binds the injected LoanViewModel into the ViewModel map under its class key, so a lookup
         * by that class yields an instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(LoanViewModel.class)
        public abstract ViewModel binds(LoanViewModel savedViewModel);
    }

    @dagger.Module
    public static final class RepaymentFlagModule {
        private RepaymentFlagModule() {
        }

        /**
         * Contributes a constant true under the same class key; RepaymentFlagFactory calls this
         * method directly.
         */
        @Provides
        @IntoMap
        @LazyClassKey(LoanViewModel.class)
        public static boolean provideFlag() {
            return true;
        }
    }
}

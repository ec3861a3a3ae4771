/*
 * Dagger modules for InstallmentFifNominalViewModel: one binds the view model into the ViewModel
 * multibinding map, and the other puts true into a Boolean map under the same lazy class key.
 */
package app.ui.biller.installment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InstallmentViewModelModule {
    private InstallmentViewModelModule() {}

    @dagger.Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {}

        /**
         * Binds InstallmentFifNominalViewModel into the ViewModel map, keyed by class name.
         */
        @Binds
        @IntoMap
        @LazyClassKey(InstallmentFifNominalViewModel.class)
        public abstract ViewModel binds(InstallmentFifNominalViewModel vm);
    }

    @dagger.Module
    public static final class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(InstallmentFifNominalViewModel.class)
        public static boolean provideNominalEnabled() {
            // A constant, so this view model's entry in the Boolean map is always present and
            // true.
            return true;
        }
    }
}

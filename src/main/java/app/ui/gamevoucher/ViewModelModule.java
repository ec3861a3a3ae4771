/*
 * Groups two Dagger modules keyed on BeneficiaryFormViewModel: BindsModule puts the view model
 * into a map of ViewModel instances, and TrueProvidesModule puts true under the same class key in
 * a map of booleans.
 */
package app.ui.gamevoucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BeneficiaryFormViewModel.class)
        public abstract ViewModel binds(BeneficiaryFormViewModel game);
    }

    @dagger.Module
    public static final class TrueProvidesModule {
        private TrueProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BeneficiaryFormViewModel.class)
        public static boolean provideTrue() {
            return true;
        }
    }

    private ViewModelModule() {
    }
}

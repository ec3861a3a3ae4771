package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two Dagger modules for KycAutoPreferredLandingViewModel. The private constructor keeps
 * it from being instantiated.
 */
public final class KycAutoPreferredViewModelModule {
    private KycAutoPreferredViewModelModule() {}

    @Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {}

        /**
         * This class key must match the one in EnabledFlagModule, so both maps hold an entry for
         * the same view model.
         */
        @Binds
        @IntoMap
        @LazyClassKey(KycAutoPreferredLandingViewModel.class)
        public abstract ViewModel binds(KycAutoPreferredLandingViewModel vm);
    }

    @Module
    public static final class EnabledFlagModule {
        private EnabledFlagModule() {}

        // Registers the view model's key in the multibound map.
        @Provides
        @IntoMap
        @LazyClassKey(KycAutoPreferredLandingViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}

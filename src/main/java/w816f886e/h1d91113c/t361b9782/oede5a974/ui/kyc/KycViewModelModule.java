/*
 * Registers KycAdditionalPhotoViewModel in two maps under one lazy class key: one map binds the
 * view model as a ViewModel, the other holds a boolean flag.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycViewModelModule {

    /**
     * Cannot be instantiated; it only groups the two nested modules.
     */
    private KycViewModelModule() {}

    @Module
    public static abstract class KycViewModelBindsModule {
        private KycViewModelBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(KycAdditionalPhotoViewModel.class)
        public abstract ViewModel binds(KycAdditionalPhotoViewModel viewModel);
    }

    /**
     * Provides a flag keyed by the same view model class; it is always enabled.
     **/
    @Module
    public static final class EnabledFlagModule {
        private EnabledFlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(KycAdditionalPhotoViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }

}

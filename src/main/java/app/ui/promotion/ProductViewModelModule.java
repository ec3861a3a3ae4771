package app.ui.promotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The ViewModel modules for HomeMainViewModel.
 */
public final class ProductViewModelModule {

    /**
     * No instances; the class only groups the two nested modules below.
     */
    private ProductViewModelModule() {
    }

    /**
     * Binds the ViewModel into the ViewModel map.
     */
    @dagger.Module
    abstract public static class ViewModelBindsModule {

        private ViewModelBindsModule() {
        }

        /**
         * Adds HomeMainViewModel to the ViewModel map under its class key; the lazy key avoids
         * loading the class until lookup.
         */
        @Binds
        @IntoMap
        @LazyClassKey(HomeMainViewModel.class)
        abstract public ViewModel binds(HomeMainViewModel viewModel);
    }

    /**
     * Provides the map entry that keys the ViewModel class.
     */
    @dagger.Module
    public static final class EnabledFlagModule {

        private EnabledFlagModule() {
        }

        /**
         * Always true, so this key is always listed as enabled.
         */
        @Provides
        @IntoMap
        @LazyClassKey(HomeMainViewModel.class)
        public static boolean provideEnabledFlag() {
            return true;
        }
    }
}

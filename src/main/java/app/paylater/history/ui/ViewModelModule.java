package app.paylater.history.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The ViewModelModule is responsible for providing the necessary dependencies for ViewModel instances.
 * It contains nested modules that define how specific ViewModel classes are bound and provided.
 *
 */
public final class ViewModelModule {

    /**
     * Adds PaylaterHistoryViewModel to a ViewModel map under a key taken from the class name.
     */
    @Module
    public abstract static class ViewModelBindsModule {

        private ViewModelBindsModule() {
        }

        /**
         * Binds the {@link PaylaterHistoryViewModel} to the lazy class key.
         *
         * @param viewModel The ViewModel instance to be bound.
         * @return A multibinding entry that maps the {@link PaylaterHistoryViewModel} class key to the ViewModel instance.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PaylaterHistoryViewModel.class)
        public abstract ViewModel binds(PaylaterHistoryViewModel viewModel);
    }

    /**
     * Adds an entry under the same key to a Boolean map. Both keys must name the same class, so
     * moving or renaming the ViewModel means changing both.
     */
    @Module
    public static final class LazyClassKeyModule {

        private LazyClassKeyModule() {
        }

        /**
         * Provides a boolean value indicating whether the {@link PaylaterHistoryViewModel} is eligible for inclusion in the map.
         * This method always returns true, indicating that the specified class should be included.
         *
         * @return Always returns true, meaning the ViewModel should be provided.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PaylaterHistoryViewModel.class)
        public static boolean provideTrue() {
            // A constant result means the entry is always present.
            return true;
        }
    }

    /**
     * Private constructor to prevent instantiation of this class.
     * This ensures that the class is used only for static dependency injection purposes.
     */
    private ViewModelModule() {
    }
}

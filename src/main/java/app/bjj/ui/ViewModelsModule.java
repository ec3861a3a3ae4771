/*
 * Two Dagger modules keyed by CreatePasswordViewModel.class. One binds the view model into a
 * lazily class-keyed ViewModel map. The other puts true into a Boolean map under the same key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that put {@link CreatePasswordViewModel} into the class-keyed view model maps.
 */
public final class ViewModelsModule {

    /**
     * A private constructor, since the outer class only groups the nested modules.
     */
    private ViewModelsModule() {}

    @dagger.Module
    public abstract static class ViewModelBindsModule {

        private ViewModelBindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(CreatePasswordViewModel.class)
        public abstract ViewModel binds(CreatePasswordViewModel viewModel);
    }

    @dagger.Module
    public static final class TrueProvidesModule {

        private TrueProvidesModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(CreatePasswordViewModel.class)
        public static boolean provideTrue() {
            return true;
        }
    }
}

/*
 * Registers HomeAllProductViewModel in two Dagger maps keyed by its class. One map holds a true
 * flag and the other holds the view model as a ViewModel.
 */
package app.ui.promotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {
    /**
     * Serves only as a container for the nested modules; the private constructor blocks
     * instantiation.
     */
    private ViewModelModules() {}

    @Module
    public final static class FlagModule {
        private FlagModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(HomeAllProductViewModel.class)
        public static boolean provideFlag() {
            return true;
        }
    }

    @Module
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(HomeAllProductViewModel.class)
        public abstract ViewModel binds(HomeAllProductViewModel vm);
    }
}

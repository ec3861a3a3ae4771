package app.loyalty.ui.pointmain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that put {@link PointsMainTabViewModel} into the view model map.
 * {@link MainViewModelModule.BindsModule} binds the view model, {@link MainViewModelModule.ProvidesModule}
 * provides the matching key flag.
 */
public final class MainViewModelModule {

    private MainViewModelModule() {
        // This class in not publicly instantiate-able
    }

    @Module
    public abstract static class BindsModule {

        private BindsModule() {
            // This class is not publicly instantiate-able
        }

        /**
         * Keyed by class so the view model map can hand out PointsMainTabViewModel; the lazy key
         * means the class is not loaded until its entry is looked up.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PointsMainTabViewModel.class)
        public abstract ViewModel binds(PointsMainTabViewModel viewmodel);

    }

    @Module
    public static final class ProvidesModule {

        private ProvidesModule() {
            // This class is not publicly instantiate-able
        }

        /**
         * Uses the same key as binds, so this flag lines up with the view model entry. It always
         * returns true.
         */
        @Provides
        @IntoMap
        @LazyClassKey(PointsMainTabViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }

    }
}

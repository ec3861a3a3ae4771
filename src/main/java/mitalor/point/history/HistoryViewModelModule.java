package mitalor.point.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that put {@link HistoryViewModel} into the view model map.
 * {@link HistoryViewModelModule.BindsModule} binds the view model, {@link HistoryViewModelModule.ProvidesModule}
 * provides the matching key flag.
 */
public final class HistoryViewModelModule {

    private HistoryViewModelModule() {
        // This class in not publicly instantiate-able
    }

    @Module
    public abstract static class BindsModule {

        private BindsModule() {
            // This class is not publicly instantiate-able
        }

        /**
         * Keyed by class so the view model map can hand out HistoryViewModel; the lazy key means
         * the class is not loaded until its entry is looked up.
         */
        @Binds
        @IntoMap
        @LazyClassKey(HistoryViewModel.class)
        public abstract ViewModel binds(HistoryViewModel viewmodel);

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
        @LazyClassKey(HistoryViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }

    }
}

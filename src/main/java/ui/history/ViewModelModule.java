/*
 * Groups two Dagger modules that key HistoryViewModel2 by class. One adds the constant true to a
 * Boolean map, and the other binds the view model into a ViewModel map.
 */
package ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

    @dagger.Module
    public final static class TrueProvidesModule {
        private TrueProvidesModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HistoryViewModel2.class)
        public static boolean provideTrue() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(HistoryViewModel2.class)
        public abstract ViewModel binds(HistoryViewModel2 viewModel);
    }

    /**
     * Private, so the outer class only groups the nested modules and is never created.
     */
    private ViewModelModule() {

    }
}

/*
 * Registers PaylaterHistoryDetailViewModel in two class-keyed maps: a true flag under its key, and
 * the view model itself as a ViewModel binding. Both nested modules use the same lazy class key,
 * so a lookup by that class finds the flag and the binding together.
 */
package app.paylater.history.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterHistoryModule {

    private PaylaterHistoryModule() {}

    @Module
    public static final class EnabledModule {

        private EnabledModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(PaylaterHistoryDetailViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    public abstract static class ViewModelBindingModule {

        private ViewModelBindingModule() {}

        @Binds
        @LazyClassKey(PaylaterHistoryDetailViewModel.class)
        @IntoMap
        public abstract ViewModel binds(PaylaterHistoryDetailViewModel viewModel);
    }
}

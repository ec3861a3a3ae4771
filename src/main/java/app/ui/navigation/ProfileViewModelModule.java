/*
 * Groups two injection modules keyed by ProfileViewModel. One binds it into the map of ViewModel
 * types, and the other puts a flag into a map of boolean values under the same key.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileViewModelModule {

    private ProfileViewModelModule() { }

    @Module
    public abstract static class ProfileViewModelBindsModule {
        private ProfileViewModelBindsModule() { }

        @Binds
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        public abstract ViewModel binds(ProfileViewModel vm);
    }

    @Module
    public static final class ProfileEnabledFlagModule {
        private ProfileEnabledFlagModule() { }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        public static boolean provideEnabled() {
            // This is a constant true, so the entry for this key is always marked enabled.
            return true;
        }
    }
}

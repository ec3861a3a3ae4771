/*
 * Groups two injection modules keyed by ProfileActionHandler. One binds it into the map of
 * ViewModel types, and the other puts a flag into a map of boolean values under the same key.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HelpViewModelModule {

    private HelpViewModelModule() { }

    @Module
    public abstract static class HelpViewModelBindsModule {
        private HelpViewModelBindsModule() { }

        @Binds
        @IntoMap
        @LazyClassKey(ProfileActionHandler.class)
        public abstract ViewModel binds(ProfileActionHandler vm);
    }

    @Module
    public static final class HelpEnabledFlagModule {
        private HelpEnabledFlagModule() { }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileActionHandler.class)
        public static boolean provideEnabled() {
            // This is a constant true, so the entry for this key is always marked enabled.
            return true;
        }
    }
}

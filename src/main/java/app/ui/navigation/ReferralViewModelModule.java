/*
 * Groups two injection modules, both keyed by ChangeNameViewModel. One binds it into the map of
 * ViewModel types, and the other puts a flag into a map of boolean values under the same key.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferralViewModelModule {

    private ReferralViewModelModule() { }

    @Module
    public abstract static class ReferralViewModelBindsModule {
        private ReferralViewModelBindsModule() { }

        @Binds
        @IntoMap
        @LazyClassKey(ChangeNameViewModel.class)
        public abstract ViewModel binds(ChangeNameViewModel vm);
    }

    @Module
    public static final class ReferralEnabledFlagModule {
        private ReferralEnabledFlagModule() { }

        @Provides
        @IntoMap
        @LazyClassKey(ChangeNameViewModel.class)
        public static boolean provideEnabled() {
            // This is a constant true, so the entry for this key is always marked enabled.
            return true;
        }
    }
}

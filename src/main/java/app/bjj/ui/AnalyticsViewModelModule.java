/*
 * Registers ForgetPasswordViewModel in two class-keyed maps under the same lazy key: one binding
 * adds the instance as a ViewModel entry, and the other adds a boolean entry that is always true.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only holds the two nested modules; the private constructor keeps it from being instantiated.
 */
public final class AnalyticsViewModelModule {
    private AnalyticsViewModelModule() {
    }

    @Module
    public abstract static class AnalyticsViewModelBinds {

        private AnalyticsViewModelBinds() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ForgetPasswordViewModel.class)
        public abstract ViewModel binds(ForgetPasswordViewModel vm);
    }

    @Module
    public static final class AnalyticsEnabledProvider {

        private AnalyticsEnabledProvider() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ForgetPasswordViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}

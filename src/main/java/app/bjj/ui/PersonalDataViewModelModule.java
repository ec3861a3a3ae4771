/*
 * Registers CameraPermissionViewModel in two class-keyed maps under the same lazy key: the
 * abstract binds method adds the instance as a ViewModel entry, and provideEnabled adds a boolean
 * entry that is always true.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two nested modules; the private constructor prevents instances.
 */
public final class PersonalDataViewModelModule {
    private PersonalDataViewModelModule() {
    }

    @Module
    public abstract static class PersonalDataViewModelBinds {
        private PersonalDataViewModelBinds() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CameraPermissionViewModel.class)
        public abstract ViewModel binds(CameraPermissionViewModel vm);
    }


    @Module
    public static final class PersonalDataEnabledProvider {
        private PersonalDataEnabledProvider() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CameraPermissionViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}

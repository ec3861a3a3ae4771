/*
 * Registers AdditionalInfoFormViewModel in two class-keyed maps under one lazy key. The abstract
 * binds method adds the instance as a ViewModel entry, and provideEnabled adds a boolean entry.
 * CreatePasswordMapBooleanFactory reads that boolean by calling provideEnabled directly.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatePasswordViewModelModule {

    private CreatePasswordViewModelModule() {
      //no instance
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    @Module
    public abstract static class CreatePasswordViewModelBinds {

        private CreatePasswordViewModelBinds() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AdditionalInfoFormViewModel.class)
        public abstract ViewModel binds(AdditionalInfoFormViewModel vm);
    }

    @SuppressWarnings({"CanBeFinal", "WeakerAccess", "MethodMayBeStatic"})
    @Module
    public static final class CreatePasswordEnabledProvider {

        private CreatePasswordEnabledProvider() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AdditionalInfoFormViewModel.class)
        public static boolean provideEnabled() {
            // Returns a constant, so every lookup of this key's flag yields true.
            return true;
        }
    }
}

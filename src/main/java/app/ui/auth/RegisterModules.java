/*
 * Two Dagger modules use the same RegistrationViewModel class key. One binds the instance into a
 * ViewModel map, and the other puts true into a boolean map. Private constructors keep both
 * holders from being instantiated.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** Hilt modules for adding {@link RegistrationViewModel} to the Hilt-built dependency graph. */
public final class RegisterModules {
  private RegisterModules() {
  }

  @dagger.Module
  public abstract static class BindsViewModelModule {
    private BindsViewModelModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegistrationViewModel.class)
    public abstract ViewModel binds(RegistrationViewModel bindingViewModel);
  }

  @dagger.Module
  public static final class EnabledIntoMapModule {
    private EnabledIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationViewModel.class)
    public static boolean provideEnabled() {
      // Constant value, so presence of the key alone is what this entry records.
      return true;
    }
  }
}

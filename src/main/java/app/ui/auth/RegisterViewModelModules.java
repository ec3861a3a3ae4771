/*
 * Despite the register naming, both modules use ChangePasswordViewModel as the map key. One
 * contributes the constant true to a Boolean map, and the other binds the injected
 * ChangePasswordViewModel into a ViewModel map. The two maps thus share one class key.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that add the view model to the ViewModel map multibinding.
 */
public final class RegisterViewModelModules {
  private RegisterViewModelModules() {
  }

  @Module
  public static final class BooleanIntoMapModule {
    private BooleanIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public abstract ViewModel binds(
        ChangePasswordViewModel factory);
  }
}

/*
 * Although the names mention login, both modules are keyed by NewRegisterViewModel. One puts the
 * constant true into a Boolean map, and the other binds the injected NewRegisterViewModel into a
 * ViewModel map. Both maps therefore gain an entry for the same class key.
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
public final class LoginViewModelModules {
  private LoginViewModelModules() {
  }

  @Module
  public static final class LoginBooleanIntoMapModule {
    private LoginBooleanIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewRegisterViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewRegisterViewModel.class)
    public abstract ViewModel binds(
        NewRegisterViewModel factory);
  }
}

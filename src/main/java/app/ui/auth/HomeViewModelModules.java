/*
 * Holds two Dagger modules keyed by the HomeViewModel class. One contributes the constant true to
 * a Boolean map, and the other binds the injected HomeViewModel into a ViewModel map. Both maps
 * therefore gain an entry under the same key.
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
public final class HomeViewModelModules {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private HomeViewModelModules() {
  }

  @Module
  public static final class HomeBooleanIntoMapModule {
    private HomeBooleanIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  public abstract static class HomeViewModelBindingModule {
    private HomeViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(
        HomeViewModel factory);
  }
}

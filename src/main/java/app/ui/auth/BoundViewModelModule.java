/*
 * Holds two Dagger modules that both key BiometricViewModel by its class: one binds the view model
 * into a map of ViewModel, the other puts the constant true into a map of booleans under the same
 * key.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BoundViewModelModule {
  private BoundViewModelModule() {
  }

  @Module
  public abstract static class BoundViewModelBindingModule {
    private BoundViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BiometricViewModel.class)
    public abstract ViewModel binds(BiometricViewModel vm);
  }

  @Module
  public static final class FlagProvidesModule {
    private FlagProvidesModule() {
    }

    // Registers the view model class in the class-keyed map.
    @Provides
    @IntoMap
    @LazyClassKey(BiometricViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}

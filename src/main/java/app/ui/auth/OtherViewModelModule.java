/*
 * Holds two Dagger modules keyed by OtherBoundViewModel's class: the abstract one binds the view
 * model into the class-keyed ViewModel map, and the static one adds true under the same key to a
 * map of booleans.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtherViewModelModule {
  private OtherViewModelModule() {
  }

  @Module
  public abstract static class OtherViewModelBindingModule {
    private OtherViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtherBoundViewModel.class)
    public abstract ViewModel binds(OtherBoundViewModel vm);
  }

  @Module
  public static final class OtherFlagProvidesModule {
    private OtherFlagProvidesModule() {
    }

    // Registers the view model class in the class-keyed map.
    @Provides
    @IntoMap
    @LazyClassKey(OtherBoundViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}

/*
 * Declares two modules keyed by HomeViewModel's class. One contributes the value true to a map of
 * booleans, and the other binds HomeViewModel into a map of ViewModel under the same lazy class
 * key.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @dagger.Module
  public static final class ProvidesHomeFlag {
    private ProvidesHomeFlag() {
    }

    // Registers HomeViewModel's key in the view model map.
    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provideHomeFlag() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsHomeViewModel {
    private BindsHomeViewModel() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel homeViewModel);
  }
}

/*
 * Registers HomeViewModel with Dagger under its class key in two multibound maps.
 * ViewModelBindingModule binds the injected HomeViewModel as a ViewModel, and
 * ViewModelEnabledModule adds a constant true flag under the same key.
 */
package home.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModelModule {
  private HomeViewModelModule() {}

  @dagger.Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provideEnabled() {
      // The value is a constant, so the flag for this key is true in every graph that includes
      // this module.
      return true;
    }
  }

}

/*
 * Holds two Dagger modules keyed by PaylaterLandingViewModel. One binds that view model into a
 * ViewModel map, and the other contributes the value true under the same lazily resolved class
 * key.
 */
package app.ui.paylater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {

  /**
   * The private constructor keeps the outer holder from being instantiated.
   */
  private ViewModelModule() {}

  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PaylaterLandingViewModel.class)
    public abstract ViewModel binds(PaylaterLandingViewModel viewModel);
  }

  @Module
  public static final class FlagModule {
    private FlagModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PaylaterLandingViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

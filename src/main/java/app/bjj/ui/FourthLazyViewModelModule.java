/*
 * Registers BjjStatusRejectedViewModel under one lazy class key in two Dagger maps. The provides
 * module adds a constant true boolean, and the binds module adds the instance as a ViewModel, so
 * both maps carry the same key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FourthLazyViewModelModule {

  @Module
  public static final class FourthFlagProvidesModule  {
    // Registers the view model's key in the lazy key map.
    @Provides
    @IntoMap
    @LazyClassKey(BjjStatusRejectedViewModel.class)
    public static boolean provideFlag() {
      return true;
    }

    private FourthFlagProvidesModule() { }
  }

  @Module
  public abstract static class FourthViewModelBindsModule  {
    /** Binds for the lazy-injected ViewModels. */
    @Binds
    @IntoMap
    @LazyClassKey(BjjStatusRejectedViewModel.class)
    abstract public ViewModel binds(BjjStatusRejectedViewModel viewModel);

    private FourthViewModelBindsModule() { }
  }

  /**
   * The outer class only holds the nested modules.
   */
  private FourthLazyViewModelModule() { }
}

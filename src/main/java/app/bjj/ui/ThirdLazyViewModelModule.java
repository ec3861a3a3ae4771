/*
 * Adds IdentityTakePhotoViewModel to two Dagger maps under one lazy class key. The static provides
 * module adds a true boolean, and the abstract binds module adds the bound ViewModel instance.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThirdLazyViewModelModule {

  @Module
  public static final class ThirdFlagProvidesModule  {
    // Registers the view model's key in the lazy key map.
    @Provides
    @IntoMap
    @LazyClassKey(IdentityTakePhotoViewModel.class)
    public static boolean provideFlag() {
      // AltViewModelFlagFactory.isFlagEnabled() calls this method directly, so its result is this
      // constant.
      return true;
    }

    private ThirdFlagProvidesModule() { }
  }

  @Module
  public abstract static class ThirdViewModelBindsModule  {
    /** Binds for the lazy-injected ViewModels. */
    @Binds
    @IntoMap
    @LazyClassKey(IdentityTakePhotoViewModel.class)
    abstract public ViewModel binds(IdentityTakePhotoViewModel viewModel);

    private ThirdViewModelBindsModule() { }
  }

  private ThirdLazyViewModelModule() { }
}

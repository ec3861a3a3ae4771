/*
 * The outer class just groups two nested Dagger modules and has a private constructor. Both
 * modules key their entry by BjjViewModel.class, so the ViewModel map and the Boolean map share
 * that key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register {@link BjjViewModel} in the view model maps.
 */
public final class RemoteConfigViewModelModule {

  private RemoteConfigViewModelModule() {
  }

  @dagger.Module
  public abstract static class RemoteConfigViewModelBindsModule {
    private RemoteConfigViewModelBindsModule() {
    }

    /**
     * Puts the injected BjjViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BjjViewModel.class)
    public abstract ViewModel binds(BjjViewModel viewModel);

  }

  @dagger.Module
  public static final class RemoteConfigViewModelEnabledModule {

    /**
     * Adds a constant true to the Boolean map for BjjViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BjjViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }

    private RemoteConfigViewModelEnabledModule() {
    }
  }
}

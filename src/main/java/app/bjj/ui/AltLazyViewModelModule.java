/*
 * Puts InProcessAnalytics into two Dagger maps under one lazy class key. The static provides
 * module adds a boolean entry, and the abstract binds module adds the InProcessAnalytics instance
 * as a ViewModel, so a lookup by that key finds both an entry and an instance.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AltLazyViewModelModule {

  @Module
  public static final class AltFlagProvidesModule  {
    // Registers the view model's key in the lazy key map.
    @Provides
    @IntoMap
    @LazyClassKey(InProcessAnalytics.class)
    public static boolean provideFlag() {
      return true;
    }

    private AltFlagProvidesModule() { }
  }

  @Module
  public abstract static class AltViewModelBindsModule  {
    /** Binds for the lazy-injected ViewModels. */
    @Binds
    @IntoMap
    @LazyClassKey(InProcessAnalytics.class)
    abstract public ViewModel binds(InProcessAnalytics viewModel);

    private AltViewModelBindsModule() { }
  }

  private AltLazyViewModelModule() { }
}

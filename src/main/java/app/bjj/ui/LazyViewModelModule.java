/*
 * Pairs two Dagger map contributions for AnalyticsTracker under the same lazy class key. The
 * provides module adds a true boolean, and the binds module exposes the AnalyticsTracker instance
 * as a ViewModel, so both maps are keyed alike.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LazyViewModelModule {

  @Module
  public static final class FlagProvidesModule  {
    // Registers the view model's key in the lazy key map.
    @Provides
    @IntoMap
    @LazyClassKey(AnalyticsTracker.class)
    public static boolean provideFlag() {
      return true;
    }

    private FlagProvidesModule() { }
  }

  @Module
  public abstract static class ViewModelBindsModule  {
    /** Binds for the lazy-injected ViewModels. */
    @Binds
    @IntoMap
    @LazyClassKey(AnalyticsTracker.class)
    abstract public ViewModel binds(AnalyticsTracker viewModel);

    private ViewModelBindsModule() { }
  }

  private LazyViewModelModule() { }
}

/*
 * Declares two modules keyed by FormAnalyticsViewModel's class. One puts the value true into a map
 * of booleans, and the other binds the view model itself into a map of ViewModel, so both maps use
 * the same lazy class key.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlagProviders {
  private FlagProviders() {
  }

  @dagger.Module
  public static final class ProvidesFlag {
    private ProvidesFlag() {
    }

    // Registers FormAnalyticsViewModel's key in the view model map.
    @Provides
    @IntoMap
    @LazyClassKey(FormAnalyticsViewModel.class)
    public static boolean provideFormAnalyticsFlag() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsFlag {
    private BindsFlag() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormAnalyticsViewModel.class)
    public abstract ViewModel binds(FormAnalyticsViewModel viewModel);
  }
}

/*
 * Groups two Dagger modules that both contribute an entry keyed by BillerConfirmationFifViewModel.
 * One binds the view model into a map of ViewModel, and the other puts the constant true into a
 * map of booleans.
 */
package app.biller.confirmation.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
  /**
   * Private so the holder class is never instantiated.
   */
  private ViewModelModule() {}

  @Module
  public abstract static class BindsViewModelModule {
    private BindsViewModelModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BillerConfirmationFifViewModel.class)
    public abstract ViewModel binds(BillerConfirmationFifViewModel viewModel);
  }

  @Module
  public static final class ProvidesEnabledModule {
    private ProvidesEnabledModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BillerConfirmationFifViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

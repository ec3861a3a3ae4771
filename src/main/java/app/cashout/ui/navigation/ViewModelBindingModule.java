/*
 * Registers CcwStarterViewModel in two maps keyed lazily by class. BindsModule maps that key to
 * the injected CcwStarterViewModel as a ViewModel, and ProvidesModule puts true under the same
 * key.
 */
package app.cashout.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelBindingModule {
  /**
   * Holder only; the two nested modules carry the bindings.
   */
  private ViewModelBindingModule() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CcwStarterViewModel.class)
    public abstract ViewModel binds(CcwStarterViewModel viewModel);
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CcwStarterViewModel.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

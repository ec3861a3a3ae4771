/*
 * Registers FragmentViewModelTwo in two maps keyed lazily by class. BindsModule maps that key to
 * the injected instance as a ViewModel, and ProvidesModule stores true under the same key.
 */
package app.cashout.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelBindingModule2 {
  /**
   * Holder only; the two nested modules carry the bindings.
   */
  private ViewModelBindingModule2() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FragmentViewModelTwo.class)
    public abstract ViewModel binds(FragmentViewModelTwo viewModel);
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FragmentViewModelTwo.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

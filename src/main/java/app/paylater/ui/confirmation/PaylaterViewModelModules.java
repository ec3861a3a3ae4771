/*
 * Groups two Dagger modules that register PayLaterConfirmationViewModel under a lazy class key:
 * one binds the view model into the ViewModel map, the other puts a true flag into a Boolean map
 * under the same key. The outer class has a private constructor and only serves as a namespace for
 * them.
 */
package app.paylater.ui.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterViewModelModules {
  private PaylaterViewModelModules() {
  }

  @Module
  public static final class LazyKeyEnabledModule {
    private LazyKeyEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayLaterConfirmationViewModel.class)
    public static boolean provideEnabled() {
      // Constant true; EnabledFactory relies on this method for its value.
      return true;
    }
  }

  @Module
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayLaterConfirmationViewModel.class)
    public abstract ViewModel binds(PayLaterConfirmationViewModel viewmodel);
  }
}

/*
 * Holds two Dagger modules for the biller dropdown. One binds BillerProductViewModel into the
 * ViewModel map under its class key. The other provides a boolean flag under the same class key,
 * and that flag is always true.
 */
package app.ui.biller.dropdown;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillerDropdownModule {
  @dagger.Module
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(BillerProductViewModel.class)
    public abstract ViewModel binds(BillerProductViewModel viewmodel);

    private ViewModelBindingModule() {
    }
  }

  @dagger.Module
  public static final class EnabledFlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(BillerProductViewModel.class)
    public static boolean provideEnabledFlag() {
      return true;
    }

    private EnabledFlagModule() {
    }
  }

  private BillerDropdownModule() {
  }
}

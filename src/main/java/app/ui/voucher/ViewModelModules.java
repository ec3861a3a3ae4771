/*
 * Dagger modules that both key by EventViewModel.class through LazyClassKey. One binds
 * EventViewModel into a map of ViewModel; the other puts true into a map of Boolean under the same
 * key.
 */
package app.ui.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {
  private ViewModelModules() {
  }

  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventViewModel.class)
    public abstract ViewModel binds(EventViewModel vm);
  }

  @Module
  public static final class LazyClassMapModule {
    private LazyClassMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventViewModel.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

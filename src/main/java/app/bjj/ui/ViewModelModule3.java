/*
 * Adds BjjIdentificationNumberViewModel to two Dagger maps under the same lazy class key. The
 * nested binds module exposes it as a ViewModel entry. The other nested module contributes a
 * constant true flag for that key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule3 {
  private ViewModelModule3() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Abstract Binds method: the injected view model itself becomes the map value, with no
     * wrapping.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BjjIdentificationNumberViewModel.class)
    public abstract ViewModel binds(BjjIdentificationNumberViewModel vm);
  }

  @dagger.Module
  public static final class EnabledModule {
    private EnabledModule() {
    }

    /**
     * Always true, and it must share the view model's class key so the two map entries correspond.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BjjIdentificationNumberViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}

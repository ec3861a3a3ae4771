/*
 * Registers AlreadyRegisteredAnalytics under its class key in two Dagger maps. One nested module
 * binds the instance into the ViewModel map. The other contributes a constant true flag under the
 * same key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuxViewModelModule {
  private AuxViewModelModule() {
  }

  @dagger.Module
  public abstract static class AuxViewModelBindsModule {
    private AuxViewModelBindsModule() {
    }

    /**
     * Binds adds no construction logic: it exposes the injected AlreadyRegisteredAnalytics as a
     * ViewModel entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlreadyRegisteredAnalytics.class)
    public abstract ViewModel binds(AlreadyRegisteredAnalytics vm);
  }

  @dagger.Module
  public static final class EnabledModule {
    private EnabledModule() {
    }

    /**
     * Returns a constant, so every lookup under this key yields true. The flag map and the
     * ViewModel map must use the same class key to line up.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlreadyRegisteredAnalytics.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}

/*
 * Registers ApLogViewModel under its class key in two map multibindings. One is a Boolean entry
 * fixed to true; the other is a ViewModel entry bound to the ApLogViewModel instance.
 */
package app.transfer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScreenViewModelModule {
  private ScreenViewModelModule() {
  }

  @Module
  public static final class ProvidesScreenEnabledModule {
    private ProvidesScreenEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApLogViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  public abstract static class BindsScreenViewModelModule {
    private BindsScreenViewModelModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApLogViewModel.class)
    public abstract ViewModel binds(ApLogViewModel vm);
  }
}

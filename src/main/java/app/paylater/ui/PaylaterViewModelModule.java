/*
 * Groups two Dagger modules that register PaylaterViewModel under its class key, one mapping the
 * key to the ViewModel binding and one mapping the same key to true.
 */
package app.paylater.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaylaterViewModelModule {
  private PaylaterViewModelModule() {
  }

  @Module
  public static abstract class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Exposes the injected PaylaterViewModel as a ViewModel entry in a class-keyed multibound map;
     * LazyClassKey defers loading the key class.
     */
    @Binds
    @LazyClassKey(PaylaterViewModel.class)
    @IntoMap
    public abstract ViewModel binds(PaylaterViewModel vm);
  }

  @Module
  public static final class PaylaterFlagModule {
    private PaylaterFlagModule() {
    }

    // Registers PaylaterViewModel in the set of known view model keys.
    @Provides
    @LazyClassKey(PaylaterViewModel.class)
    @IntoMap
    public static boolean provideViewModelFlag() {
      return true;
    }
  }
}

/*
 * Holds two Dagger modules keyed by AccountSyncViewModel: one puts the value true into a Boolean
 * map, and the other binds the view model into the ViewModel map. The private constructors keep
 * all three classes from being instantiated.
 */
package app.ui.paylater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module Hilt yang mendaftarkan {@link AccountSyncViewModel} ke peta ViewModel.
 */
public final class PaylaterSyncViewModelModule {
  private PaylaterSyncViewModelModule() {}

  @dagger.Module
  public final static class PaylaterSyncEnabledModule {
    private PaylaterSyncEnabledModule() {}

    /**
     * Menandai {@link AccountSyncViewModel} sebagai kunci di peta ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountSyncViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class PaylaterSyncViewModelBindings {
    private PaylaterSyncViewModelBindings() {}

    /**
     * The bound parameter type and the map key must name the same view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountSyncViewModel.class)
    public abstract ViewModel binds(AccountSyncViewModel getInfoViewModel);
  }
}

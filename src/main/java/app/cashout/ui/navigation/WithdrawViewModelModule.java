/*
 * Holds two Dagger modules keyed by the withdraw status ViewModel class: one binds the ViewModel
 * into the ViewModel map, and the other puts true into a Boolean map under the same key.
 */
package app.cashout.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WithdrawViewModelModule {
  private WithdrawViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a ViewModel map entry, with the class as a lazily resolved
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WithdrawStatusViewModel.class)
    public abstract ViewModel binds(WithdrawStatusViewModel vm);
  }

  @Module
  public static final class BooleanMapModule {
    private BooleanMapModule() {
    }

    /**
     * Uses the same key as the binds entry, which marks this ViewModel with true in the Boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WithdrawStatusViewModel.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

/*
 * Registers BuyVoucherViewModel in two Dagger maps keyed lazily by its class. The abstract module
 * binds the view model itself as a ViewModel entry. The flag module adds a boolean entry under the
 * same key.
 */
package app.ui.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BuyVoucherViewModelModule {
  @dagger.Module
  public abstract static class BuyVoucherBindsModule {
    private BuyVoucherBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BuyVoucherViewModel.class)
    public abstract ViewModel binds(BuyVoucherViewModel buyVoucherViewModel);
  }

  @dagger.Module
  public static final class BuyVoucherFlagModule {
    private BuyVoucherFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BuyVoucherViewModel.class)
    public static boolean provideFlag() {
      // The value is a constant true, so the flag entry for this view model's key is always set.
      return true;
    }
  }

  private BuyVoucherViewModelModule() {
  }
}

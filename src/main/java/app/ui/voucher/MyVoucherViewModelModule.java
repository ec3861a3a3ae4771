/*
 * Registers MyVoucherViewModel in two Dagger maps keyed lazily by its class. One entry binds the
 * view model as a ViewModel. The other gives the same key a boolean flag.
 */
package app.ui.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyVoucherViewModelModule {
  @dagger.Module
  public abstract static class MyVoucherBindsModule {
    private MyVoucherBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyVoucherViewModel.class)
    public abstract ViewModel binds(MyVoucherViewModel myVoucherViewModel);
  }

  @dagger.Module
  public static final class MyVoucherFlagModule {
    private MyVoucherFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyVoucherViewModel.class)
    public static boolean provideFlag() {
      // Returns a constant, so this view model's flag entry is always true.
      return true;
    }
  }

  private MyVoucherViewModelModule() {
  }
}

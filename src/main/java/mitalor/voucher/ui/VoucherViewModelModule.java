package mitalor.voucher.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoucherViewModelModule {
  private VoucherViewModelModule() {}

  @Module
  public abstract static class VoucherViewModelBindsModule {
    private VoucherViewModelBindsModule() {}

    /**
     * Adds VoucherViewModel to the view model map; the lazy class key avoids loading the class
     * until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoucherViewModel.class)
    public abstract ViewModel binds(VoucherViewModel vm);
  }

  @Module
  public static final class VoucherViewModelKeyModule {
    private VoucherViewModelKeyModule() {}

    /**
     * Marks the same key as enabled in a parallel boolean map; the key must match the binding
     * above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VoucherViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

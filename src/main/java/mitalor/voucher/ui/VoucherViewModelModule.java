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
     * Adds VoucherInquiryViewModel2 (the eligible vouchers) to the view model map; the lazy class key avoids loading the class
     * until it is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VoucherInquiryViewModel2.class)
    public abstract ViewModel binds(VoucherInquiryViewModel2 vm);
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
    @LazyClassKey(VoucherInquiryViewModel2.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

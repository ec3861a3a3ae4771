/*
 * Registers VoucherInquiryViewModel in two Dagger maps under a lazy class key. One entry binds the
 * view model itself and the other binds a true flag for the same key. The outer class only groups
 * the modules and cannot be instantiated.
 */
package mitalor.voucher.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplyViewModelModule {
  private ApplyViewModelModule() {}

  @Module
  public abstract static class ApplyViewModelBindsModule {
    private ApplyViewModelBindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(VoucherInquiryViewModel.class)
    public abstract ViewModel binds(VoucherInquiryViewModel vm);
  }

  @Module
  public static final class ApplyViewModelKeyModule {
    private ApplyViewModelKeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(VoucherInquiryViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

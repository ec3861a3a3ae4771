/*
 * Dagger factory for the Boolean bound by VoucherViewModelKeyModule. create returns one shared,
 * lazily built instance, and get returns that module's value, true.
 */
package mitalor.voucher.ui;

import dagger.internal.Factory;

public final class VoucherViewModelEnabledFactory implements Factory<Boolean> {
  public static VoucherViewModelEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return VoucherViewModelModule.VoucherViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final VoucherViewModelEnabledFactory INSTANCE = new VoucherViewModelEnabledFactory();
  }
}

/*
 * Dagger Factory whose get boxes the value from
 * MyVoucherViewModelModule.MyVoucherFlagModule.provideFlag; create returns a single instance,
 * built when the holder class first loads.
 */
package app.ui.voucher;

import dagger.internal.Factory;

public final class LazyBooleanTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  public static LazyBooleanTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return MyVoucherViewModelModule.MyVoucherFlagModule.provideFlag();
  }

  private static final class InstanceHolder {
    private static final LazyBooleanTrueFactory INSTANCE = new LazyBooleanTrueFactory();
  }
}

/*
 * Dagger factory for the Boolean bound by ApplyViewModelKeyModule. create hands back one lazily
 * built shared instance, and get returns that module's value, true.
 */
package mitalor.voucher.ui;

import dagger.internal.Factory;

public final class ApplyViewModelEnabledFactory implements Factory<Boolean> {
  public static ApplyViewModelEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ApplyViewModelModule.ApplyViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final ApplyViewModelEnabledFactory INSTANCE = new ApplyViewModelEnabledFactory();
  }
}

/*
 * Yields the Boolean from CashoutAuthViewModelModule.BoolIntoMapModule.provideEnabled through one
 * shared factory; get() boxes that result.
 */
package app.bank.transfer.ui.altobank;

import dagger.internal.Factory;

public final class FeatureFlagEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isFeatureFlagEnabled();
  }

  public static FeatureFlagEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isFeatureFlagEnabled() {
    return CashoutAuthViewModelModule.BoolIntoMapModule.provideEnabled();
  }

  /**
   * Holder defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final FeatureFlagEnabledFactory INSTANCE = new FeatureFlagEnabledFactory();
  }
}

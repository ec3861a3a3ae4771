/*
 * Wraps the true value from KycAutoPreferredUpgradeViewModelModule in a Dagger Factory. The holder
 * class creates the single instance on the first create call, thread-safely through class
 * initialization, and get always returns Boolean.TRUE by boxing the constant.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

public final class KycAutoPreferredUpgradeViewModelModuleKeyFactory implements Factory<Boolean> {
  public static KycAutoPreferredUpgradeViewModelModuleKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return KycAutoPreferredUpgradeViewModelModule.ProvidesTrueIntoMapModule.provideTrue();
  }

  public Boolean getValue() {
    return Boolean.valueOf(provideTrue());
  }

  @Override
  public Boolean get() {
    return getValue();
  }

  private static final class InstanceHolder {
    private static final KycAutoPreferredUpgradeViewModelModuleKeyFactory INSTANCE = new KycAutoPreferredUpgradeViewModelModuleKeyFactory();
  }
}

/*
 * Supplies the constant true that KycAutoPreferredViewModelModule contributes for
 * KycAutoPreferredViewModel, wrapped as a Dagger factory. One shared instance comes from a lazily
 * loaded holder class, and each get boxes the same static value.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

public final class AutoPreferredViewModelModuleKeyFactory implements Factory<Boolean> {
  public static AutoPreferredViewModelModuleKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return KycAutoPreferredViewModelModule.ProvidesTrueIntoMapModule.provideTrue();
  }

  public Boolean getValue() {
    return Boolean.valueOf(provideTrue());
  }

  @Override
  public Boolean get() {
    return getValue();
  }

  private static final class InstanceHolder {
    private static final AutoPreferredViewModelModuleKeyFactory INSTANCE = new AutoPreferredViewModelModuleKeyFactory();
  }
}

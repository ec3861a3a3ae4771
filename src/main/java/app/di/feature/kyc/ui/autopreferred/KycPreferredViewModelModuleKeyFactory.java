/*
 * Dagger factory for the true flag from KycPreferredViewModelModule. create hands back one lazily
 * built shared instance, and get boxes the static provideTrue result, so every call yields
 * Boolean.TRUE.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

public final class KycPreferredViewModelModuleKeyFactory implements Factory<Boolean> {
  public static KycPreferredViewModelModuleKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return KycPreferredViewModelModule.ProvidesTrueIntoMapModule.provideTrue();
  }

  public Boolean getValue() {
    return Boolean.valueOf(provideTrue());
  }

  @Override
  public Boolean get() {
    return getValue();
  }

  private static final class InstanceHolder {
    private static final KycPreferredViewModelModuleKeyFactory INSTANCE = new KycPreferredViewModelModuleKeyFactory();
  }
}

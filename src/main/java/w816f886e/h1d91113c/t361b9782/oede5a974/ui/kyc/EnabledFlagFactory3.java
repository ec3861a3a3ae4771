/*
 * Supplies a boolean flag from KycFragmentModules.FlagModule, both through the Factory interface
 * and as a static call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class EnabledFlagFactory3 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static EnabledFlagFactory3 create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return KycFragmentModules.FlagModule.provide();
  }

  private static final class SingletonHolder {
    /**
     * Built the first time create() touches SingletonHolder; every caller then shares it.
     */
    private static final EnabledFlagFactory3 INSTANCE = new EnabledFlagFactory3();
  }
}

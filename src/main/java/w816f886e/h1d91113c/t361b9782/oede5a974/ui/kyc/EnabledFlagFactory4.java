/*
 * Supplies a boolean flag from FirstViewModelModule.EnabledModule, both through the Factory
 * interface and as a static call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class EnabledFlagFactory4 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static EnabledFlagFactory4 create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return FirstViewModelModule.EnabledModule.provideEnabled();
  }

  private static final class SingletonHolder {
    /**
     * Built the first time create() touches SingletonHolder; every caller then shares it.
     */
    private static final EnabledFlagFactory4 INSTANCE = new EnabledFlagFactory4();
  }
}

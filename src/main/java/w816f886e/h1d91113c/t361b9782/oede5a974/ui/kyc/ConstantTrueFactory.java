/*
 * Offers the boolean from JobSelectionViewModelModule.LazyFlagModule.provideEnabled, which is
 * always true, as a shared Dagger factory. get() boxes that value on each call.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class ConstantTrueFactory implements Factory<Boolean> {
  private static final class SingletonHolder {
    private static final ConstantTrueFactory INSTANCE = new ConstantTrueFactory();
  }

  public static ConstantTrueFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return JobSelectionViewModelModule.LazyFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}

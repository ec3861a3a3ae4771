/*
 * Exposes the result of KycViewModelModule3.ViewModelEnabledModule.provideEnabled as a Factory of
 * Boolean; get boxes the value, and create returns one shared instance that InstanceHolder builds
 * on first use.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class FlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static FlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return KycViewModelModule3.ViewModelEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final FlagFactory INSTANCE = new FlagFactory();
  }
}

/*
 * Adapts the static flag method StepViewModelModule.EnabledProvider.provideEnabled to Dagger's
 * Factory interface.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

/**
 * Returns the shared instance. get() gives the value from
 * StepViewModelModule.EnabledProvider.provideEnabled(), boxed.
 */
public final class TrueFlagFactory implements Factory<Boolean> {
  /**
   * Holder idiom: the JVM creates INSTANCE when this class is first used, which is thread-safe
   * without locking.
   */
  private static final class SingletonHolder {
    private static final TrueFlagFactory INSTANCE = new TrueFlagFactory();
  }

  public static TrueFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return StepViewModelModule.EnabledProvider.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}

/*
 * Exposes a Boolean flag as a Dagger Factory. create() hands out one shared instance, and both
 * get() and the static isFlagEnabled() return ThirdFlagProvidesModule.provideFlag().
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class AltViewModelFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isFlagEnabled();
  }

  public static AltViewModelFlagFactory create() {
    return AltSingletonHolder.INSTANCE;
  }

  public static boolean isFlagEnabled() {
    return ThirdLazyViewModelModule.ThirdFlagProvidesModule.provideFlag();
  }

  /**
   * This holder class is loaded on the first create() call, so INSTANCE is built lazily, with
   * class initialization making it thread-safe.
   */
  private static final class AltSingletonHolder {
    private static final AltViewModelFlagFactory INSTANCE = new AltViewModelFlagFactory();
  }
}

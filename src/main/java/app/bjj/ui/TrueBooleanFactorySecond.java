/*
 * Static provideFlag and instance get return the same value, the latter autoboxed; create never
 * allocates beyond the single holder instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Boolean factory whose value is whatever AltLazyViewModelModule returns.
 */
public final class TrueBooleanFactorySecond implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TrueBooleanFactorySecond create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return AltLazyViewModelModule.AltFlagProvidesModule.provideFlag();
  }

  /**
   * JVM class initialization creates this instance exactly once, even when create is called from
   * several threads.
   */
  private static final class SingletonHolder {
    private static final TrueBooleanFactorySecond INSTANCE = new TrueBooleanFactorySecond();
  }
}

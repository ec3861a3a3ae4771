/*
 * get boxes the static provideFlag result on every call; create always returns one shared
 * instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Boolean factory whose value is whatever ViewModelModule3 returns.
 */
public final class TrueBooleanFactoryFirst implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TrueBooleanFactoryFirst create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return ViewModelModule3.EnabledModule.isEnabled();
  }

  /**
   * The holder class is loaded on the first create call, and class initialization guarantees a
   * single instance without locking.
   */
  private static final class SingletonHolder {
    private static final TrueBooleanFactoryFirst INSTANCE = new TrueBooleanFactoryFirst();
  }
}

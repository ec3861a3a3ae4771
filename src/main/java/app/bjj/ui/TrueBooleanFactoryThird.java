/*
 * Wraps a static boolean provider in a Factory; get recomputes the value on each call rather than
 * caching it, while create reuses one instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Boolean factory whose value is whatever ViewModelModule4 returns.
 */
public final class TrueBooleanFactoryThird implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TrueBooleanFactoryThird create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return ViewModelModule4.FlagModule.provideFlag();
  }

  /**
   * Created when the holder class is first loaded by create.
   */
  private static final class SingletonHolder {
    private static final TrueBooleanFactoryThird INSTANCE = new TrueBooleanFactoryThird();
  }
}

/*
 * Adapts a static flag provider to Dagger's Factory so the boolean can be requested as a Boolean
 * binding; provideFlag can also be called directly without an instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Boolean factory whose value is whatever BjjPendingViewModelModule returns.
 */
public final class TrueBooleanFactoryFourth implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TrueBooleanFactoryFourth create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return BjjPendingViewModelModule.PendingEnabledModule.provideEnabled();
  }

  /**
   * Lazy holder: the instance is created only once the holder is first touched by create.
   */
  private static final class SingletonHolder {
    private static final TrueBooleanFactoryFourth INSTANCE = new TrueBooleanFactoryFourth();
  }
}

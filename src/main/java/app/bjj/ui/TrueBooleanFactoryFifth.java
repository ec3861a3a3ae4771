/*
 * Supplies the flag from FeatureFlagModules, which is always true, so get always returns
 * Boolean.TRUE; create returns one shared instance from a lazily loaded holder.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class TrueBooleanFactoryFifth implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TrueBooleanFactoryFifth create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return FeatureFlagModules.ProvidesFlagModule.provideFlag();
  }

  private static final class SingletonHolder {
    private static final TrueBooleanFactoryFifth INSTANCE = new TrueBooleanFactoryFifth();
  }
}

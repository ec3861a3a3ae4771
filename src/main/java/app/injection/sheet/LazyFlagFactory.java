/*
 * Singleton Dagger factory whose get() returns the boolean from LazyFlagModule.provideFlag, boxed;
 * create() always hands back the one instance held by the lazily loaded holder class.
 */
package app.injection.sheet;

import dagger.internal.Factory;

public final class LazyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static LazyFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return SheetViewModelModules.LazyFlagModule.provideFlag();
  }

  private static final class InstanceHolder {
    private static final LazyFlagFactory INSTANCE = new LazyFlagFactory();
  }
}

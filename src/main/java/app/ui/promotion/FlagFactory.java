/*
 * Exposes the flag from EnabledFlagModules as a Dagger Boolean factory, shared through one lazily
 * built instance.
 */
package app.ui.promotion;

import dagger.internal.Factory;

public final class FlagFactory implements Factory<Boolean> {
  public static FlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return EnabledFlagModules.EnabledFlagModule.provideEnabledFlag();
  }

  @Override
  public Boolean get() {
    // Boxes the primitive result on each call.
    return isEnabled();
  }

  private static final class SingletonHolder {
    private static final FlagFactory INSTANCE = new FlagFactory();
  }
}

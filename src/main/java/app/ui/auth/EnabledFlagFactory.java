/*
 * Supplies a Boolean to Dagger; each get() reads the static provideEnabled result of
 * RegisterModules.EnabledIntoMapModule.
 */
package app.ui.auth;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getFlag();
  }

  public static EnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RegisterModules.EnabledIntoMapModule.provideEnabled();
  }

  public Boolean getFlag() {
    return isEnabled();
  }

  /**
   * The JVM creates the single instance on first access to this holder, so create() needs no
   * locking.
   */
  private static final class InstanceHolder {
    private static final EnabledFlagFactory INSTANCE = new EnabledFlagFactory();
  }
}

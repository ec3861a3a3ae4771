/*
 * Supplies a Boolean to Dagger; each get() reads the static provideEnabled result of
 * PinViewModelFlagModule.FlagModule.
 */
package app.ui.auth;

import dagger.internal.Factory;

public final class AuthFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getFlag();
  }

  public static AuthFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PinViewModelFlagModule.FlagModule.provideEnabled();
  }

  public Boolean getFlag() {
    return isEnabled();
  }

  /**
   * The JVM builds the shared instance on first access to this holder, so create() needs no lock.
   */
  private static final class InstanceHolder {
    private static final AuthFlagFactory INSTANCE = new AuthFlagFactory();
  }
}

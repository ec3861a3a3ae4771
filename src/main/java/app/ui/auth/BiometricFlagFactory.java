/*
 * Supplies a Boolean to Dagger; each get() reads the static provideEnabled result of
 * LoginViewModelModules.LoginBooleanIntoMapModule.
 */
package app.ui.auth;

import dagger.internal.Factory;

public final class BiometricFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getFlag();
  }

  public static BiometricFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return LoginViewModelModules.LoginBooleanIntoMapModule.provideEnabled();
  }

  public Boolean getFlag() {
    return isEnabled();
  }

  /**
   * The shared instance is built by the JVM the first time this holder is touched, so create()
   * needs no synchronization.
   */
  private static final class InstanceHolder {
    private static final BiometricFlagFactory INSTANCE = new BiometricFlagFactory();
  }
}

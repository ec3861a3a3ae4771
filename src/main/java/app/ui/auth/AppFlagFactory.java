/*
 * Supplies a Boolean to Dagger; each get() reads the static provideEnabled result of
 * RegisterViewModelModules.BooleanIntoMapModule.
 */
package app.ui.auth;

import dagger.internal.Factory;

public final class AppFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getFlag();
  }

  public static AppFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RegisterViewModelModules.BooleanIntoMapModule.provideEnabled();
  }

  public Boolean getFlag() {
    return isEnabled();
  }

  /**
   * The JVM creates the shared instance on first use of this holder, so create() needs no locking.
   */
  private static final class InstanceHolder {
    private static final AppFlagFactory INSTANCE = new AppFlagFactory();
  }
}

/*
 * Singleton Dagger factory that always yields the flag from EnabledFlagModule.provideEnabled,
 * which returns true.
 */
package app.ui.installment.maucash;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static EnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ViewModelModules.EnabledFlagModule.provideEnabled();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and the JVM's class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EnabledFlagFactory INSTANCE = new EnabledFlagFactory();
  }
}

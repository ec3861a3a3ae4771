/*
 * Dagger factory for a Boolean flag that always forwards to BooleanProvidesModule.isEnabled().
 */
package app.topup.ui;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Returns one shared instance, because the factory holds no state.
   */
  public static EnabledFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelModule.BooleanProvidesModule.isEnabled();
  }

  private static final class SingletonHolder {
    private static final EnabledFlagFactory INSTANCE = new EnabledFlagFactory();
  }
}

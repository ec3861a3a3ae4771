/*
 * Supplies a Boolean flag by delegating to ViewModelKeyModule's provider, and exposes one shared
 * instance through a lazily initialized holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class EnabledFlagAltFactory implements Factory<Boolean> {
  public static EnabledFlagAltFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelKeyModule.ProvidesTrueLazyKeyModule.provideTrueForLazyKey();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * The holder class is loaded only on the first create call, giving one lazily built instance
   * without locking.
   */
  private static final class SingletonHolder {
    private static final EnabledFlagAltFactory INSTANCE = new EnabledFlagAltFactory();
  }
}

/*
 * Supplies the dropdown's enabled flag to Dagger as a factory. get and getEnabled both go through
 * isEnabled, which returns the value from BillerDropdownModule's flag provider, and that value is
 * true.
 */
package app.ui.biller.dropdown;

import dagger.internal.Factory;

public final class AlwaysEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  /**
   * The holder class builds the single instance on first access, so create always returns the same
   * object.
   */
  public static AlwaysEnabledFactory create() {
    return AlwaysEnabledFactory.SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return BillerDropdownModule.EnabledFlagModule.provideEnabledFlag();
  }

  public Boolean getEnabled() {
    return isEnabled();
  }

  private static final class SingletonHolder {
    private static final AlwaysEnabledFactory INSTANCE = new AlwaysEnabledFactory();
  }
}

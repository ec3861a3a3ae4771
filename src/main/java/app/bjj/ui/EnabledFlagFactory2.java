/*
 * Supplies a Boolean flag taken from BjjLinkingViewModelKeyModule's provider method, handing out
 * one shared, lazily created factory instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class EnabledFlagFactory2 implements Factory<Boolean> {
  public static EnabledFlagFactory2 create() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * get boxes this primitive result into a Boolean on every call.
   */
  public static boolean isEnabled() {
    return BjjLinkingViewModelKeyModule.ProvidesTrueLazyKeyModule.provideTrueForLazyKey();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class SingletonHolder {
    private static final EnabledFlagFactory2 INSTANCE = new EnabledFlagFactory2();
  }
}

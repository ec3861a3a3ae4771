/*
 * Supplies a Boolean flag from AnalyticsViewModelModule's enabled provider, using a single lazily
 * created instance held in a nested holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class EnabledFlagFactory3 implements Factory<Boolean> {
  public static EnabledFlagFactory3 create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    // Static, so callers can read the flag without going through create or get.
    return AnalyticsViewModelModule.AnalyticsEnabledProvider.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class SingletonHolder {
    private static final EnabledFlagFactory3 INSTANCE = new EnabledFlagFactory3();
  }
}

/*
 * Dagger factory for a boolean flag: get and provideFlag both return
 * FlagProviders.ProvidesFlag.provideFormAnalyticsFlag, and create always hands back one shared
 * instance.
 */
package app.ui.auth;

import dagger.internal.Factory;

public final class FlagFactory implements Factory<Boolean> {
  public static FlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return FlagProviders.ProvidesFlag.provideFormAnalyticsFlag();
  }

  @Override
  public Boolean get() {
    return provideFlag();
  }

  private static final class InstanceHolder {
    private static final FlagFactory INSTANCE = new FlagFactory();
  }
}

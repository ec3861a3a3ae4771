/*
 * Singleton Dagger factory returning TopUpViewModelModule.EnabledFlagModule.provideEnabledFlag(),
 * which is always true; the holder class creates the instance on the first create() call.
 */
package app.ui.promotion;

import dagger.internal.Factory;

public final class TopUpEnabledFlagFactory implements Factory<Boolean> {
  private static final class InstanceHolder {
    private static final TopUpEnabledFlagFactory INSTANCE = new TopUpEnabledFlagFactory();
  }

  @Override
  public Boolean get() {
    return provideEnabledFlag();
  }

  public static TopUpEnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledFlag() {
    return TopUpViewModelModule.EnabledFlagModule.provideEnabledFlag();
  }
}

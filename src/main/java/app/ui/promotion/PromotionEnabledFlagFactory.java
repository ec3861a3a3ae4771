/*
 * Singleton Dagger factory returning
 * PromotionViewModelModule.EnabledFlagModule.provideEnabledFlag(), which is always true; the
 * holder class creates the instance on the first create() call.
 */
package app.ui.promotion;

import dagger.internal.Factory;

public final class PromotionEnabledFlagFactory implements Factory<Boolean> {
  private static final class InstanceHolder {
    private static final PromotionEnabledFlagFactory INSTANCE = new PromotionEnabledFlagFactory();
  }

  @Override
  public Boolean get() {
    return provideEnabledFlag();
  }

  public static PromotionEnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledFlag() {
    return PromotionViewModelModule.EnabledFlagModule.provideEnabledFlag();
  }
}

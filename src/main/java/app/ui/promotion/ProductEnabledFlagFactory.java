/*
 * Stateless singleton Dagger factory whose get() boxes the boolean from
 * ViewModelModules.FlagModule.provideFlag(); the holder class creates the instance on the first
 * create() call.
 */
package app.ui.promotion;

import dagger.internal.Factory;

public final class ProductEnabledFlagFactory implements Factory<Boolean> {
  private static final class InstanceHolder {
    private static final ProductEnabledFlagFactory INSTANCE = new ProductEnabledFlagFactory();
  }

  @Override
  public Boolean get() {
    return provideEnabledFlag();
  }

  public static ProductEnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabledFlag() {
    return ViewModelModules.FlagModule.provideFlag();
  }
}

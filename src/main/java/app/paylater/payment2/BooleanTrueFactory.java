/*
 * Supplies the Boolean from PaylaterPaymentEnabledModule.provideEnabled, which is true, to Dagger
 * through one shared instance that the holder class builds lazily on the first create().
 */
package app.paylater.payment2;

import dagger.internal.Factory;

public final class BooleanTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static BooleanTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return PaylaterPaymentViewModelModule.PaylaterPaymentEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final BooleanTrueFactory INSTANCE = new BooleanTrueFactory();
  }
}

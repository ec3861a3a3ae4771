/*
 * Dagger Factory whose get boxes the true returned by
 * ViewModelModules.LazyClassMapModule.provideTrue; create hands back one instance, built when the
 * holder class first loads.
 */
package app.ui.voucher;

import dagger.internal.Factory;

public final class BooleanTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  public static BooleanTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return ViewModelModules.LazyClassMapModule.provideTrue();
  }

  private static final class InstanceHolder {
    private static final BooleanTrueFactory INSTANCE = new BooleanTrueFactory();
  }
}

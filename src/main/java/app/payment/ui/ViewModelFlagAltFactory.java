/*
 * Dagger factory for a Boolean. get boxes the value from
 * ViewModelModules.BooleanMultibindingModule.provideFlag.
 */
package app.payment.ui;

import dagger.internal.Factory;

public final class ViewModelFlagAltFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static ViewModelFlagAltFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return ViewModelModules.BooleanMultibindingModule.provideFlag();
  }

  /**
   * Holder idiom: the instance is built on the first create call, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ViewModelFlagAltFactory INSTANCE;
    static {
      INSTANCE = new ViewModelFlagAltFactory();
    }
  }
}

/*
 * Supplies the InstallmentViewModel flag as a boxed Boolean read from ProvidesModule.isEnabled,
 * which returns true. create always returns the one instance held by a lazily loaded holder class.
 */
package ui.biller.installment;

import dagger.internal.Factory;

public final class LazyClassKeyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static LazyClassKeyFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelModule.ProvidesModule.isEnabled();
  }

  private static final class SingletonHolder {
    private static final LazyClassKeyFlagFactory INSTANCE = new LazyClassKeyFlagFactory();
  }
}

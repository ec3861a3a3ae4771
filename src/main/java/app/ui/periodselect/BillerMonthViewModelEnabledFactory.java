/*
 * Supplies the Boolean flag for the BillerMonthViewModel map entry by delegating to the provides
 * module, which returns true.
 */
package app.ui.periodselect;

import dagger.internal.Factory;

public final class BillerMonthViewModelEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBillerMonthViewModelEnabled();
  }

  public static BillerMonthViewModelEnabledFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideBillerMonthViewModelEnabled() {
    return BillerMonthViewModelModule.BillerMonthViewModelProvidesModule.provideBillerMonthViewModelEnabled();
  }

  /**
   * Lazy holder: the one shared instance is built when create first touches this class, and class
   * loading makes that thread-safe.
   */
  private static final class SingletonHolder {
    private static final BillerMonthViewModelEnabledFactory INSTANCE = new BillerMonthViewModelEnabledFactory();
  }
}

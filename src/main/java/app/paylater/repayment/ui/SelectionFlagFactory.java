/*
 * Supplies the boolean from SelectionFlagModule as a Factory, with all create calls sharing one
 * lazily built instance.
 */
package app.paylater.repayment.ui;

import dagger.internal.Factory;

public final class SelectionFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static SelectionFlagFactory create() {
    return SelectionFlagHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return SelectionViewModelModule.SelectionFlagModule.provideFlag();
  }

  /**
   * The instance is created on the first create call, made thread-safe by class initialization.
   */
  private static final class SelectionFlagHolder {
    private static final SelectionFlagFactory INSTANCE = new SelectionFlagFactory();
  }
}

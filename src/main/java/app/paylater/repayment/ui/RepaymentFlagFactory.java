/*
 * Supplies the boolean from RepaymentFlagModule as a Factory, with all callers of create sharing
 * one lazily built instance.
 */
package app.paylater.repayment.ui;

import dagger.internal.Factory;

public final class RepaymentFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static RepaymentFlagFactory create() {
    return RepaymentFlagHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return RepaymentViewModelModule.RepaymentFlagModule.provideFlag();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create call, thread-safely through class
   * initialization.
   */
  private static final class RepaymentFlagHolder {
    private static final RepaymentFlagFactory INSTANCE = new RepaymentFlagFactory();
  }
}

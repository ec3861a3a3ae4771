/*
 * Dagger factory that always yields true by calling LazyBooleanModule.provideTrue(). create()
 * returns one shared instance.
 */
package app.bank.transfer.ui.altobank;

import dagger.internal.Factory;

public final class TrueBooleanFactory2 implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  public static TrueBooleanFactory2 create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return ViewModelModules.LazyBooleanModule.provideTrue();
  }

  /**
   * Holder class idiom: the JVM builds INSTANCE only when create() first touches this class.
   */
  private static final class SingletonHolder {
    private static final TrueBooleanFactory2 INSTANCE = new TrueBooleanFactory2();
  }
}

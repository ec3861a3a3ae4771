/*
 * Singleton Dagger factory whose value comes from the module method that always returns true.
 */
package app.cashout.ui.navigation;

import dagger.internal.Factory;

public final class TrueProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  public static TrueProvider create() {
    // The holder class builds the instance lazily on first use, and the JVM's class initialization
    // makes it thread-safe.
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return WithdrawViewModelModule.BooleanMapModule.provideTrue();
  }

  private static final class SingletonHolder {
    private static final TrueProvider INSTANCE = new TrueProvider();
  }
}

/*
 * Exposes the recent-transaction flag as a Dagger Boolean factory, delegating each get() to
 * ProvidesModule.provideRecentTransactionEnabled, which returns true.
 */
package app.transaction.recent;

import dagger.internal.Factory;

public final class RecentTransactionEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isRecentTransactionEnabled();
  }

  public static RecentTransactionEnabledFactory create() {
    return RecentTransactionEnabledFactory.InstanceHolder.INSTANCE;
  }

  public static boolean isRecentTransactionEnabled() {
    return RecentTransactionModule.ProvidesModule.provideRecentTransactionEnabled();
  }

  /**
   * Loaded on the first create() call; JVM class initialisation makes INSTANCE one shared factory.
   */
  private static final class InstanceHolder {
    private static final RecentTransactionEnabledFactory INSTANCE = new RecentTransactionEnabledFactory();
  }
}

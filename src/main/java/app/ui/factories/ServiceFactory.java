/*
 * Hands out TransactionItemMapper objects, which need no dependencies. Each get() builds a fresh
 * mapper through newInstance(), and create() returns one shared factory.
 */
package app.ui.factories;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<TransactionItemMapper> {
  @Override
  public TransactionItemMapper get() {
    return getTransactionItemMapper();
  }

  public TransactionItemMapper getTransactionItemMapper() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionItemMapper newInstance() {
    return new TransactionItemMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first loads this class and is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}

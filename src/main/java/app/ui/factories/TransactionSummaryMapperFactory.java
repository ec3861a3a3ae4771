/*
 * Hands out TransactionSummaryMapper objects, which need no dependencies. Each get() builds a new
 * mapper through newInstance(), while create() always returns the single factory kept in
 * InstanceHolder.
 */
package app.ui.factories;

import dagger.internal.Factory;

public final class TransactionSummaryMapperFactory implements Factory<TransactionSummaryMapper> {
  @Override
  public TransactionSummaryMapper get() {
    return getTransactionSummaryMapper();
  }

  public TransactionSummaryMapper getTransactionSummaryMapper() {
    return newInstance();
  }

  public static TransactionSummaryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionSummaryMapper newInstance() {
    return new TransactionSummaryMapper();
  }

  /**
   * Class loading creates INSTANCE once on the first create() call, so no locking is needed for
   * the shared factory.
   */
  private static final class InstanceHolder {
    private static final TransactionSummaryMapperFactory INSTANCE = new TransactionSummaryMapperFactory();
  }
}

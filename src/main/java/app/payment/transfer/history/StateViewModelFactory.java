/*
 * Supplies a new TransferMemberHistoryAdapter on every get(); having no inputs, the factory is
 * shared, with create() always returning the same instance.
 */
package app.payment.transfer.history;

import dagger.internal.Factory;

public final class StateViewModelFactory implements Factory<TransferMemberHistoryAdapter> {
  @Override
  public TransferMemberHistoryAdapter get() {
    return newInstance();
  }

  public static StateViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TransferMemberHistoryAdapter newInstance() {
    return new TransferMemberHistoryAdapter();
  }

  /**
   * The holder class is initialized, and the instance built, only on the first create().
   */
  private static final class SingletonHolder {
    private static final StateViewModelFactory INSTANCE = new StateViewModelFactory();
  }
}

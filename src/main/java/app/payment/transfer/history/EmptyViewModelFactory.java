/*
 * Supplies a new TransferMemberStore on every get(); the factory itself needs no inputs, so
 * create() hands back one shared instance.
 */
package app.payment.transfer.history;

import dagger.internal.Factory;

public final class EmptyViewModelFactory implements Factory<TransferMemberStore> {
  @Override
  public TransferMemberStore get() {
    return newInstance();
  }

  public static EmptyViewModelFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static TransferMemberStore newInstance() {
    return new TransferMemberStore();
  }

  /**
   * The holder class delays building that instance until create() first runs.
   */
  private static final class SingletonHolder {
    private static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();
  }
}

/*
 * Supplies BankTransferNotifier objects, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new notifier on every call.
 */
package app.notification;

import dagger.internal.Factory;

public final class BankTransferNotificationFactory implements Factory<BankTransferNotifier> {
  @Override
  public BankTransferNotifier get() {
    return newInstance();
  }

  public static BankTransferNotificationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankTransferNotifier newInstance() {
    return new BankTransferNotifier();
  }

  /**
   * The class loader initializes this holder once, on the first create() call, so the shared
   * factory is built lazily without an explicit lock.
   */
  private static final class InstanceHolder {
    private static final BankTransferNotificationFactory INSTANCE =
        new BankTransferNotificationFactory();
  }
}

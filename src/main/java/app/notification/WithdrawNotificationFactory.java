/*
 * Supplies WithdrawStatusHolder objects, which take no dependencies. create shares one lazily held
 * factory, but get() and newInstance build a new holder on every call.
 */
package app.notification;

import dagger.internal.Factory;

public final class WithdrawNotificationFactory implements Factory<WithdrawStatusHolder> {
  @Override
  public WithdrawStatusHolder get() {
    return newInstance();
  }

  public static WithdrawNotificationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawStatusHolder newInstance() {
    return new WithdrawStatusHolder();
  }

  private static final class InstanceHolder {
    private static final WithdrawNotificationFactory INSTANCE = new WithdrawNotificationFactory();
  }
}

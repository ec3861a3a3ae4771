/*
 * Hands out PaymentDetailMapper objects, which need no dependencies. Each get() builds a new
 * mapper through newInstance(), and create() returns one shared factory.
 */
package app.ui.factories;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<PaymentDetailMapper> {
  @Override
  public PaymentDetailMapper get() {
    return getPaymentDetailMapper();
  }

  public PaymentDetailMapper getPaymentDetailMapper() {
    return newInstance();
  }

  public static HolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDetailMapper newInstance() {
    return new PaymentDetailMapper();
  }

  /**
   * Created on first use of create(); every later call returns this same instance.
   */
  private static final class InstanceHolder {
    private static final HolderFactory INSTANCE = new HolderFactory();
  }
}

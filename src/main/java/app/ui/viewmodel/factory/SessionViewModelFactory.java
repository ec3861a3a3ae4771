/*
 * Supplies VoucherAdapter objects, which take no dependencies. create returns one factory kept in
 * a lazily loaded holder class, while get() builds a new adapter on every call.
 */
package app.ui.viewmodel.factory;

import dagger.internal.Factory;

public final class SessionViewModelFactory implements Factory<VoucherAdapter> {
  @Override
  public VoucherAdapter get() {
    return newInstance();
  }

  public static SessionViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherAdapter newInstance() {
    return new VoucherAdapter();
  }

  private static final class InstanceHolder {
    private static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();
  }
}

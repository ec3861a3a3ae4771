/*
 * Supplies a new TenorAdapter on every get() or newInstance() call, while create() returns one
 * shared factory that holds no state.
 */
package app.paylater.ui.factory;

import dagger.internal.Factory;

public final class ServiceObjectFactory implements Factory<Object> {
  @Override
  public TenorAdapter get() {
    return newInstance();
  }

  public static ServiceObjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenorAdapter newInstance() {
    return new TenorAdapter();
  }

  // Lazily created shared instance returned by create().
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    private static final ServiceObjectFactory INSTANCE = new ServiceObjectFactory();
  }
}

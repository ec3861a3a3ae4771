/*
 * Supplies a new SpendingAdapter on every get() or newInstance() call, while create() returns one
 * shared factory that holds no state.
 */
package app.paylater.ui.factory;

import dagger.internal.Factory;

public final class PresenterObjectFactory implements Factory<Object> {
  @Override
  public SpendingAdapter get() {
    return newInstance();
  }

  public static PresenterObjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendingAdapter newInstance() {
    return new SpendingAdapter();
  }

  // Lazily created shared instance returned by create().
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    private static final PresenterObjectFactory INSTANCE = new PresenterObjectFactory();
  }
}

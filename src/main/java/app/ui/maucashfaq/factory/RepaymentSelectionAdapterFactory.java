/*
 * Dagger factory for RepaymentSelectionAdapter, which needs no dependencies, so one shared factory
 * instance serves all callers.
 */
package app.ui.maucashfaq.factory;

import dagger.internal.Factory;

public final class RepaymentSelectionAdapterFactory implements Factory<RepaymentSelectionAdapter> {
  public static RepaymentSelectionAdapterFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static RepaymentSelectionAdapter newInstance() {
    return new RepaymentSelectionAdapter();
  }

  @Override
  public RepaymentSelectionAdapter get() {
    // The factory is shared, yet every call still builds a new adapter.
    return newInstance();
  }

  // Lazily initialised shared factory instance.
  private static final class SingletonHolder {
    private static final RepaymentSelectionAdapterFactory INSTANCE = new RepaymentSelectionAdapterFactory();
  }
}

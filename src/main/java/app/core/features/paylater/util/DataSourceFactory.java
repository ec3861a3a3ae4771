/*
 * Supplies a new RepaymentTenorCalculator on every get() or newInstance() call, while create()
 * returns one shared factory that holds no state.
 */
package app.core.features.paylater.util;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<Object> {
  @Override
  public RepaymentTenorCalculator get() {
    return newInstance();
  }

  public static DataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepaymentTenorCalculator newInstance() {
    return new RepaymentTenorCalculator();
  }

  // Lazily created shared instance returned by create().
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    private static final DataSourceFactory INSTANCE = new DataSourceFactory();
  }
}

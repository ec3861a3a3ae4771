/*
 * Dagger factory for ProductBrandHelper with no dependencies: create() returns one shared factory,
 * and every get() builds a new helper through newInstance().
 */
package com.app.feature.biller.data;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ProductBrandHelper> {
  @Override
  public ProductBrandHelper get() {
    return newInstance();
  }

  public static ServiceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ProductBrandHelper newInstance() {
    return new ProductBrandHelper();
  }

  /**
   * The nested holder class delays building the shared factory until create() first touches it,
   * and the JVM initializes that class once.
   */
  private static final class SingletonHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}

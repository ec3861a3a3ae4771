/*
 * Stateless Dagger factory for SheetConfig: create() reuses a single factory kept in a holder
 * class that loads on first use, and every get() call builds a new config.
 */
package app.injection.sheet;

import dagger.internal.Factory;

public final class SheetConfigFactory implements Factory<SheetConfig> {
  @Override
  public SheetConfig get() {
    return newInstance();
  }

  public static SheetConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetConfig newInstance() {
    return new SheetConfig();
  }

  private static final class InstanceHolder {
    private static final SheetConfigFactory INSTANCE = new SheetConfigFactory();
  }
}

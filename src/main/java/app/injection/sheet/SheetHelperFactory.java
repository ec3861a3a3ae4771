/*
 * Stateless Dagger factory for SheetHelper: create() returns the single factory from a holder
 * class loaded on first use, and each get() constructs a new helper.
 */
package app.injection.sheet;

import dagger.internal.Factory;

public final class SheetHelperFactory implements Factory<SheetHelper> {
  @Override
  public SheetHelper get() {
    return newInstance();
  }

  public static SheetHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetHelper newInstance() {
    return new SheetHelper();
  }

  private static final class InstanceHolder {
    private static final SheetHelperFactory INSTANCE = new SheetHelperFactory();
  }
}

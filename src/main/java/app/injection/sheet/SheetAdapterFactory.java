/*
 * Stateless Dagger factory for SheetAdapter: create() returns one shared factory kept in a lazily
 * loaded holder class, while each get() constructs a new adapter.
 */
package app.injection.sheet;

import dagger.internal.Factory;

public final class SheetAdapterFactory implements Factory<SheetAdapter> {
  @Override
  public SheetAdapter get() {
    return newInstance();
  }

  public static SheetAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetAdapter newInstance() {
    return new SheetAdapter();
  }

  private static final class InstanceHolder {
    private static final SheetAdapterFactory INSTANCE = new SheetAdapterFactory();
  }
}

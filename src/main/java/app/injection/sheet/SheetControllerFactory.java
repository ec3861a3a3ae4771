/*
 * Stateless Dagger factory for SheetController: create() always returns the same factory from a
 * lazily initialised holder class, while each get() call makes a fresh controller.
 */
package app.injection.sheet;

import dagger.internal.Factory;

public final class SheetControllerFactory implements Factory<SheetController> {
  @Override
  public SheetController get() {
    return newInstance();
  }

  public static SheetControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SheetController newInstance() {
    return new SheetController();
  }

  private static final class InstanceHolder {
    private static final SheetControllerFactory INSTANCE = new SheetControllerFactory();
  }
}

/*
 * Factory for FloatingDialog, which takes no dependencies; get() builds a new dialog on every
 * call.
 */
package app.ui.dialog;

import dagger.internal.Factory;

public final class FloatingDialogFactory implements Factory<FloatingDialog> {
  @Override
  public FloatingDialog get() {
    return newInstance();
  }

  public static FloatingDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatingDialog newInstance() {
    return new FloatingDialog();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final FloatingDialogFactory INSTANCE = new FloatingDialogFactory();
  }
}

package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Produces a new PasswordDialog on each get() without dependencies, so create() always returns the
 * same shared factory object.
 */
public final class FormDialogFactory implements Factory<PasswordDialog> {
  @Override
  public PasswordDialog get() {
    return newInstance();
  }

  public static FormDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordDialog newInstance() {
    return new PasswordDialog();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final FormDialogFactory INSTANCE = new FormDialogFactory();
  }
}

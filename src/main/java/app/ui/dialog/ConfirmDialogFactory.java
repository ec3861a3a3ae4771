package app.ui.dialog;

import dagger.internal.Factory;

/**
 * create() hands out one shared, stateless factory, and every get() constructs a distinct
 * ConfirmDialog.
 */
public final class ConfirmDialogFactory implements Factory<ConfirmDialog> {
  @Override
  public ConfirmDialog get() {
    return newInstance();
  }

  public static ConfirmDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmDialog newInstance() {
    return new ConfirmDialog();
  }

  private static final class InstanceHolder {
    private static final ConfirmDialogFactory INSTANCE = new ConfirmDialogFactory();
  }
}

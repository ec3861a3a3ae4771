package app.ui.dialog;

import dagger.internal.Factory;

/**
 * create() hands out one shared, stateless factory, and every get() constructs a distinct
 * ConfirmDialog.
 */
public final class ResultDialogFactory implements Factory<ConfirmDialog> {
  @Override
  public ConfirmDialog get() {
    return newInstance();
  }

  public static ResultDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmDialog newInstance() {
    return new ConfirmDialog();
  }

  private static final class InstanceHolder {
    private static final ResultDialogFactory INSTANCE = new ResultDialogFactory();
  }
}

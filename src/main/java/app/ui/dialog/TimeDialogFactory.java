package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Produces a new OptionListDialog on each get() without dependencies, so create() always returns
 * one shared factory object.
 */
public final class TimeDialogFactory implements Factory<OptionListDialog> {
  @Override
  public OptionListDialog get() {
    return newInstance();
  }

  public static TimeDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionListDialog newInstance() {
    return new OptionListDialog();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TimeDialogFactory INSTANCE = new TimeDialogFactory();
  }
}

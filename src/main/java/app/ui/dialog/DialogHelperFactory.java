package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Builds a new ErrorDialog on each get() with no dependencies, so one shared factory instance
 * serves every caller.
 */
public final class DialogHelperFactory implements Factory<ErrorDialog> {
  @Override
  public ErrorDialog get() {
    return newInstance();
  }

  public static DialogHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorDialog newInstance() {
    return new ErrorDialog();
  }

  /**
   * The holder class defers creating that instance until create() first touches it, and class
   * initialization makes it happen once.
   */
  private static final class InstanceHolder {
    private static final DialogHelperFactory INSTANCE = new DialogHelperFactory();
  }
}

package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Returns a new ConfirmBottomSheet2 on every get(); having no dependencies, the factory is one
 * shared instance handed out by create().
 */
public final class StateModelFactory implements Factory<ConfirmBottomSheet2> {
  @Override
  public ConfirmBottomSheet2 get() {
    return newInstance();
  }

  public static StateModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmBottomSheet2 newInstance() {
    return new ConfirmBottomSheet2();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final StateModelFactory INSTANCE = new StateModelFactory();
  }
}

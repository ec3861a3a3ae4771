package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Returns a new ConfirmDialog2 on every get(); having no dependencies, the factory is one shared
 * instance handed out by create().
 */
public final class SettingsDialogFactory implements Factory<ConfirmDialog2> {
  @Override
  public ConfirmDialog2 get() {
    return newInstance();
  }

  public static SettingsDialogFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmDialog2 newInstance() {
    return new ConfirmDialog2();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SettingsDialogFactory INSTANCE = new SettingsDialogFactory();
  }
}

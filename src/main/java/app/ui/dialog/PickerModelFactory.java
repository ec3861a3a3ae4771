package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Returns a new OtpDialog on every get(); with nothing to inject, create() reuses one shared
 * factory.
 */
public final class PickerModelFactory implements Factory<OtpDialog> {
  @Override
  public OtpDialog get() {
    return newInstance();
  }

  public static PickerModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpDialog newInstance() {
    return new OtpDialog();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PickerModelFactory INSTANCE = new PickerModelFactory();
  }
}

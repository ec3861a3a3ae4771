package app.ui.dialog;

import dagger.internal.Factory;

/**
 * Returns a new OtpBottomSheet on every get(); having no dependencies, the factory itself is one
 * shared instance handed out by create().
 */
public final class DialogViewModelFactory implements Factory<OtpBottomSheet> {
  @Override
  public OtpBottomSheet get() {
    return newInstance();
  }

  public static DialogViewModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpBottomSheet newInstance() {
    return new OtpBottomSheet();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory is built lazily and exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final DialogViewModelFactory INSTANCE = new DialogViewModelFactory();
  }
}

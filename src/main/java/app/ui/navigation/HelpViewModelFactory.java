/*
 * Creates a new ProfileActionHandler on every get() call. The factory has no dependencies, so one
 * shared instance serves all callers.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class HelpViewModelFactory implements Factory<ProfileActionHandler> {
  @Override
  public ProfileActionHandler get() {
    return newInstance();
  }

  public static HelpViewModelFactory create() {
    // The instance is created on first use, when the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileActionHandler newInstance() {
    return new ProfileActionHandler();
  }

  /** Holds the single shared factory instance. */
  private static final class InstanceHolder {
    private static final HelpViewModelFactory INSTANCE = new HelpViewModelFactory();
  }
}

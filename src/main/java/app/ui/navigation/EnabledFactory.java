/*
 * Supplies a Boolean flag, taken from ViewModelKeyModuleC.BooleanMapModule.provideEnabled(),
 * through one shared factory instance.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class EnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static EnabledFactory create() {
    // The holder class is loaded only on first access, so the shared instance is created lazily
    // and just once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ViewModelKeyModuleC.BooleanMapModule.provideEnabled();
  }

  /** Holds the single shared factory instance. */
  private static final class InstanceHolder {
    private static final EnabledFactory INSTANCE = new EnabledFactory();
  }
}

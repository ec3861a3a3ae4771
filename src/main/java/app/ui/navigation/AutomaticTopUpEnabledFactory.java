/*
 * Supplies the flag from AutomaticTopUpProvidesModule.isEnabled, which always returns true,
 * through one shared factory instance whose get boxes it into a Boolean on every call.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class AutomaticTopUpEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static AutomaticTopUpEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideInstance() {
    return AutomaticTopUpViewModelModule.AutomaticTopUpProvidesModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final AutomaticTopUpEnabledFactory INSTANCE = new AutomaticTopUpEnabledFactory();
  }
}

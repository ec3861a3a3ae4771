/*
 * Exposes ConnectedAppsProvidesModule.isEnabled, which always returns true, as a boxed Boolean
 * through one factory shared by every create call.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class ConnectedAppsEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static ConnectedAppsEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideInstance() {
    return ConnectedAppsViewModelModule.ConnectedAppsProvidesModule.isEnabled();
  }

  /**
   * The holder class is initialized only on first access from create.
   */
  private static final class InstanceHolder {
    private static final ConnectedAppsEnabledFactory INSTANCE = new ConnectedAppsEnabledFactory();
  }
}

/*
 * Supplies the flag from ProfileFeatureEnabledModule.ProvidesModule.isEnabled as a boxed Boolean,
 * through one factory created lazily by its holder class and returned by every create call.
 */
package app.ui.navigation;

import dagger.internal.Factory;

public final class ProfileFeatureEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideInstance();
  }

  public static ProfileFeatureEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideInstance() {
    return ProfileFeatureEnabledModule.ProvidesModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final ProfileFeatureEnabledFactory INSTANCE = new ProfileFeatureEnabledFactory();
  }
}

/*
 * Supplies a Boolean flag taken from SelfiePhotoViewModelModule.LazyFlagModule.provideEnabled.
 * create returns one shared instance, held in a nested class so it is built on first use.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class LocalFeatureFlagProvider implements Factory<Boolean> {
  public static LocalFeatureFlagProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isFeatureEnabled() {
    return SelfiePhotoViewModelModule.LazyFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isFeatureEnabled();
  }

  private static final class InstanceHolder {
    private static final LocalFeatureFlagProvider INSTANCE = new LocalFeatureFlagProvider();
  }
}

/*
 * Exposes the boolean from ViewModelKeyModule.BooleanMapModule.provideEnabled as a Dagger
 * Factory<Boolean>. get() boxes the value freshly returned by isFeatureEnabled on every call.
 * create() always hands back one shared instance from a lazy holder class.
 */
package app.ui.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureFlagProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Static, so the flag can be read without a factory instance.
  public static boolean isFeatureEnabled() {
    return ViewModelKeyModule.BooleanMapModule.provideEnabled();
  }

  public static FeatureFlagProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public Boolean provide() {
    return isFeatureEnabled();
  }

  private static final class InstanceHolder {
    private static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
  }
}

/*
 * Dependency-free Dagger factory for a Boolean. get() boxes the primitive from the static
 * isEnabled, and create() always hands back the one shared instance.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

/**
 * Boolean factory whose value comes from KycAutoPreferredSelfieGuideViewModelModule.ProvidesTrueIntoMapModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfieGuideBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static SelfieGuideBooleanFactory create() {
    return SelfieGuideBooleanFactory.InstanceHolder.INSTANCE;
  }

  // Static, so the value can be read without going through the factory.
  public static boolean isEnabled() {
    return KycAutoPreferredSelfieGuideViewModelModule.ProvidesTrueIntoMapModule.provideTrue();
  }

  // Lazily initialized singleton that relies on class loading instead of locks.
  private static final class InstanceHolder {
    static final SelfieGuideBooleanFactory INSTANCE = new SelfieGuideBooleanFactory();
  }
}

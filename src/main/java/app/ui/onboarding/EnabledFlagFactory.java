/*
 * Dagger factory for the onboarding view model's enabled flag; get delegates to
 * ViewModelEnabledModule.provideEnabled, so it always yields true.
 */
package app.ui.onboarding;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return isEnabled();
  }

  public static EnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return OnboardingModule.ViewModelEnabledModule.provideEnabled();
  }

  /**
   * Holder idiom: the one shared instance is built on the first use of create.
   */
  private static final class InstanceHolder {
    private static final EnabledFlagFactory INSTANCE = new EnabledFlagFactory();
  }
}

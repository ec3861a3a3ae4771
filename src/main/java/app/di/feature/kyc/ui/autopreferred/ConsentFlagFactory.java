/*
 * Supplies a Boolean flag through one shared stateless instance; each get() calls
 * SelfieGuideViewModelModule.ProvidesModule.provideEnabled() again rather than caching the result.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

public final class ConsentFlagFactory implements Factory<Boolean> {
  public static ConsentFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isConsentEnabled() {
    return SelfieGuideViewModelModule.ProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isConsentEnabled();
  }

  private static final class InstanceHolder {
    private static final ConsentFlagFactory INSTANCE = new ConsentFlagFactory();
  }
}

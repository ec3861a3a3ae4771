package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

/**
 * A single shared instance is enough because the factory holds no state. get() asks
 * KycAutoPreferredViewModelModule for the value every time.
 */
public final class ConsentStatusFactory implements Factory<Boolean> {
  public static ConsentStatusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isConsentEnabled() {
    return KycAutoPreferredViewModelModule.EnabledFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isConsentEnabled();
  }

  private static final class InstanceHolder {
    private static final ConsentStatusFactory INSTANCE = new ConsentStatusFactory();
  }
}

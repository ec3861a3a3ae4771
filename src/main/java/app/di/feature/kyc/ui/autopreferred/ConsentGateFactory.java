package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

/**
 * One shared stateless instance. Each get() reads the flag again from KycAutoPreferredAnalyticsTrackerModule
 * instead of caching it.
 */
public final class ConsentGateFactory implements Factory<Boolean> {
  public static ConsentGateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isConsentEnabled() {
    return KycAutoPreferredAnalyticsTrackerModule.ProvidesTrueIntoMapModule.provideTrue();
  }

  @Override
  public Boolean get() {
    return isConsentEnabled();
  }

  private static final class InstanceHolder {
    private static final ConsentGateFactory INSTANCE = new ConsentGateFactory();
  }
}

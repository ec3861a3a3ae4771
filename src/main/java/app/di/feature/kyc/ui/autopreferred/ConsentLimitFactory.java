package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

/**
 * The lazy holder class creates the one shared instance on the first create() call. get() reads
 * KycFlowViewModelModule each time.
 */
public final class ConsentLimitFactory implements Factory<Boolean> {
  public static ConsentLimitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isConsentEnabled() {
    return KycFlowViewModelModule.EnabledFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isConsentEnabled();
  }

  private static final class InstanceHolder {
    private static final ConsentLimitFactory INSTANCE = new ConsentLimitFactory();
  }
}

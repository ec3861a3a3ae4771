package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

/**
 * Boolean factory whose value comes from KycAutoPreferredViewModelModule.ProvidesModule.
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

  // Returns one shared, stateless instance. The holder class delays creating it until first use.
  public static SelfieGuideBooleanFactory create() {
    return SelfieGuideBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return KycAutoPreferredViewModelModule.ProvidesModule.provideEnabled();
  }

  private static final class InstanceHolder {
    static final SelfieGuideBooleanFactory INSTANCE = new SelfieGuideBooleanFactory();
  }
}

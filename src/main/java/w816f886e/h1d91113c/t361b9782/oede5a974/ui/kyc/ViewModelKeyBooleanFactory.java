/*
 * Dagger factory for a Boolean that delegates to
 * KycStepViewModelModule.LazyFlagModule.provideEnabled; create() returns one shared instance from
 * a nested holder.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class ViewModelKeyBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ViewModelKeyBooleanFactory create() {
    return ViewModelKeyBooleanHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return KycStepViewModelModule.LazyFlagModule.provideEnabled();
  }

  private static final class ViewModelKeyBooleanHolder {
    /**
     * Holder-class loading ensures the single instance is built once, on first use.
     */
    private static final ViewModelKeyBooleanFactory INSTANCE = new ViewModelKeyBooleanFactory();
  }
}

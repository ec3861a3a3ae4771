/*
 * Dagger factory for a Boolean that delegates to
 * DetailViewModelModule.EnabledProvider.provideEnabled. create() returns one shared instance held
 * in a nested holder class.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class LazyKeyBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static LazyKeyBooleanFactory create() {
    return LazyKeyBooleanHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return DetailViewModelModule.EnabledProvider.provideEnabled();
  }

  private static final class LazyKeyBooleanHolder {
    /**
     * The holder class defers creating the instance until create() first reads it.
     */
    private static final LazyKeyBooleanFactory INSTANCE = new LazyKeyBooleanFactory();
  }
}

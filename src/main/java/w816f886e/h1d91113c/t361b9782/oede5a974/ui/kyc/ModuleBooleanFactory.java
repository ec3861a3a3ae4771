/*
 * Dagger factory for a Boolean that delegates to
 * KycViewModelModule2.EnabledProvider.provideEnabled; create() returns one shared instance from a
 * nested holder.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class ModuleBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static ModuleBooleanFactory create() {
    return ModuleBooleanHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return KycViewModelModule2.EnabledProvider.provideEnabled();
  }

  private static final class ModuleBooleanHolder {
    /**
     * Created when the holder class is first loaded, that is, on the first create() call.
     */
    private static final ModuleBooleanFactory INSTANCE = new ModuleBooleanFactory();
  }
}

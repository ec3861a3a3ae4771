/*
 * Supplies a boolean as a Factory by delegating to CacheFlagModule.provideEnabled; the holder
 * class creates the single shared factory lazily on the first create().
 */
package app.ui.paylater;

import dagger.internal.Factory;

public final class FlagValueFactory implements Factory<Boolean> {
  public static FlagValueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return CacheViewModelModule.CacheFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final FlagValueFactory INSTANCE = new FlagValueFactory();
  }
}

/*
 * Supplies a boolean as a Factory by delegating to AuthFlagModule.provideEnabled; the holder class
 * creates the single shared factory lazily on the first create().
 */
package app.ui.paylater;

import dagger.internal.Factory;

public final class ToggleFlagFactory implements Factory<Boolean> {
  public static ToggleFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AuthViewModelModule.AuthFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class InstanceHolder {
    private static final ToggleFlagFactory INSTANCE = new ToggleFlagFactory();
  }
}

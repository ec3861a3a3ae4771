/*
 * Supplies the Boolean from ScreenViewModelModule.ProvidesScreenEnabledModule.provideEnabled,
 * which returns true, so every get yields true. create returns one shared instance.
 */
package app.transfer.ui;

import dagger.internal.Factory;

public final class ScreenBooleanFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return createInstance();
  }

  public static ScreenBooleanFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ScreenViewModelModule.ProvidesScreenEnabledModule.provideEnabled();
  }

  public Boolean createInstance() {
    return isEnabled();
  }

  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final ScreenBooleanFlagFactory INSTANCE = new ScreenBooleanFlagFactory();
  }
}

/*
 * Yields the Boolean from AltoBankViewModelModules.BoolIntoMapModule.provideEnabled through one
 * shared factory; get() boxes that result.
 */
package app.bank.transfer.ui.altobank;

import dagger.internal.Factory;

public final class AltoBankEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isAltoBankEnabled();
  }

  public static AltoBankEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isAltoBankEnabled() {
    return AltoBankViewModelModules.BoolIntoMapModule.provideEnabled();
  }

  /**
   * Holder defers building the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final AltoBankEnabledFactory INSTANCE = new AltoBankEnabledFactory();
  }
}

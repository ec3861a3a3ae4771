/*
 * Exposes the constant true value of PrePaidSheetModule.FlagModule as a Dagger Boolean factory.
 * create returns one shared instance built on first use, and get reads the module on each call.
 */
package app.ui.biller.navigation;

import dagger.internal.Factory;

public final class PrePaidSheetFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isFlagEnabled();
  }

  public static PrePaidSheetFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isFlagEnabled() {
    return PrePaidSheetModule.FlagModule.isFlagEnabled();
  }

  private static final class InstanceHolder {
    private static final PrePaidSheetFlagFactory INSTANCE = new PrePaidSheetFlagFactory();
  }
}

/*
 * Hands Dagger the Boolean from RecurringBillModule2.FlagModule.provideEnabled, and get reads it
 * afresh on each call.
 */
package ui.recurringbill;

import dagger.internal.Factory;

public final class BooleanFeatureFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isFeatureEnabled();
  }

  public static BooleanFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isFeatureEnabled() {
    return RecurringBillModule2.FlagModule.provideEnabled();
  }

  /**
   * Class loading creates the single instance lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final BooleanFeatureFactory INSTANCE = new BooleanFeatureFactory();
  }
}

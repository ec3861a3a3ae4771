/*
 * Supplies the enabled flag for RecurringBillFifViewModel as a Factory: get() boxes the value read
 * from RecurringBillFifViewModelModule.FlagModule, and create() hands out one shared, stateless
 * instance.
 */
package ui.recurringbill.directions;

import dagger.internal.Factory;

public final class RecurringBillFifFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static RecurringBillFifFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return RecurringBillFifViewModelModule.FlagModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final RecurringBillFifFlagFactory INSTANCE = new RecurringBillFifFlagFactory();
  }
}

/*
 * Supplies the enabled flag for RecurringBillViewModel2 as a Factory: get() boxes the value read
 * from RecurringBillViewModel2Module.FlagModule, and create() hands out one shared, stateless
 * instance.
 */
package ui.recurringbill;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static EnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return RecurringBillViewModel2Module.FlagModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final EnabledFlagFactory INSTANCE = new EnabledFlagFactory();
  }
}

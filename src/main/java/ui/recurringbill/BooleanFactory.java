/*
 * Supplies Dagger with the Boolean returned by RecurringBillModule.FlagModule.provideEnabled, read
 * again on every get, through one shared factory instance.
 */
package ui.recurringbill;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static BooleanFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RecurringBillModule.FlagModule.provideEnabled();
  }

  private static final class SingletonHolder {
    private static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}

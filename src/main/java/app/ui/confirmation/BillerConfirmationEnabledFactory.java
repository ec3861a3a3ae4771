/*
 * Supplies a Boolean flag for Dagger. get boxes the value of isEnabled, which delegates to
 * ConfirmationModule.FlagModule.provideEnabled, and create hands out one shared instance.
 */
package app.ui.confirmation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillerConfirmationEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static BillerConfirmationEnabledFactory create() {
    // The factory holds no state, so one instance serves all callers.
    return BillerConfirmationEnabledSingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ConfirmationModule.FlagModule.provideEnabled();
  }

  // Lazily creates the single shared factory instance.
  private static final class BillerConfirmationEnabledSingletonHolder {
    private static final BillerConfirmationEnabledFactory INSTANCE = new BillerConfirmationEnabledFactory();
  }
}

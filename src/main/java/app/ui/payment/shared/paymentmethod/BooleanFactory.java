/*
 * Returns the flag from ViewModelKeyEnabledModule, which is always true, boxed by get; create
 * hands out the one instance held by the nested holder.
 */
package app.ui.payment.shared.paymentmethod;

import dagger.internal.Factory;

public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static BooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelModules.ViewModelKeyEnabledModule.isEnabled();
  }

  // Lazily created shared instance
  private static final class InstanceHolder {
    private static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}

/*
 * Exposes the FAQ view model's enabled flag as a Boolean factory, taking the value from
 * FaqViewModelModule.ViewModelFlagModule.provideEnabled().
 */
package app.paylater.ui;

import dagger.internal.Factory;

public final class PaylaterFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static PaylaterFlagFactory create() {
    // The factory has no state, so every call hands out the one holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FaqViewModelModule.ViewModelFlagModule.provideEnabled();
  }

  // Lazily created shared instance returned by create().
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    private static final PaylaterFlagFactory INSTANCE = new PaylaterFlagFactory();
  }
}

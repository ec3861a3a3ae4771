/*
 * Exposes a Boolean flag as a Dagger Factory. create() returns one shared instance held in a
 * lazily loaded holder class, and get() forwards to the static isFlagEnabled().
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class ViewModelFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isFlagEnabled();
  }

  public static ViewModelFlagFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isFlagEnabled() {
    // Reads the flag from TermsViewModelEnabledModule on every call; nothing is cached here.
    return TermsViewModelModule.TermsViewModelEnabledModule.provideEnabled();
  }

  private static final class SingletonHolder {
    private static final ViewModelFlagFactory INSTANCE = new ViewModelFlagFactory();
  }
}

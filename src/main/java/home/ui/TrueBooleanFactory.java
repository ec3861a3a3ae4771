/*
 * Dagger factory for the flag from ViewModelEnabledModule. create() returns one shared instance
 * that the holder class builds on first use, and get() boxes the constant true on each call.
 */
package home.ui;

import dagger.internal.Factory;

public final class TrueBooleanFactory implements Factory<Boolean> {
  public static TrueBooleanFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return HomeViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(isEnabled());
  }

  private static final class SingletonHolder {
    private static final TrueBooleanFactory INSTANCE = new TrueBooleanFactory();
  }
}

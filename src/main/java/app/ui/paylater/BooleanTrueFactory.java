package app.ui.paylater;

import dagger.internal.Factory;

public final class BooleanTrueFactory implements Factory<Boolean> {
  public static BooleanTrueFactory create() {
    return BooleanFactoryHolder.INSTANCE;
  }

  /**
   * The value comes from ViewModelModule.FlagModule on each call. Nothing is cached here.
   */
  public static boolean isEnabled() {
    return ViewModelModule.FlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class BooleanFactoryHolder {
    private static final BooleanTrueFactory INSTANCE = new BooleanTrueFactory();
  }
}

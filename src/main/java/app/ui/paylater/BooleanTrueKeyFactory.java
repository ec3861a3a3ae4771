package app.ui.paylater;

import dagger.internal.Factory;

public final class BooleanTrueKeyFactory implements Factory<Boolean> {
  public static BooleanTrueKeyFactory create() {
    return BooleanKeyFactoryHolder.INSTANCE;
  }

  /**
   * Delegates on each call to PaylaterSyncViewModelModule.PaylaterSyncEnabledModule. The stateless
   * instance from create() is shared.
   */
  public static boolean isEnabled() {
    return PaylaterSyncViewModelModule.PaylaterSyncEnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class BooleanKeyFactoryHolder {
    private static final BooleanTrueKeyFactory INSTANCE = new BooleanTrueKeyFactory();
  }
}

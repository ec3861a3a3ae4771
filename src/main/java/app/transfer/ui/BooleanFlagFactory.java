/*
 * Supplies a Boolean by calling TransferViewModelModule.ViewModelBooleanModule.provideEnabled on
 * every get. create always hands back the one shared instance.
 */
package app.transfer.ui;

import dagger.internal.Factory;

public final class BooleanFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return createInstance();
  }

  public static BooleanFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return TransferViewModelModule.ViewModelBooleanModule.provideEnabled();
  }

  public Boolean createInstance() {
    return isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is built when create first runs, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final BooleanFlagFactory INSTANCE = new BooleanFlagFactory();
  }
}

/*
 * Supplies the Boolean flag from ViewModelFlagModule, which always returns true; the holder class
 * creates one shared factory lazily.
 */
package app.ui.billerhours;

import dagger.internal.Factory;

public final class LazyClassKeyFlagFactory  implements Factory<Boolean>{
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static LazyClassKeyFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ViewModelModule.ViewModelFlagModule.provideBillerEnabled(
            );
  }

  private static final class InstanceHolder {
    private static final LazyClassKeyFlagFactory INSTANCE = new LazyClassKeyFlagFactory();
  }
}

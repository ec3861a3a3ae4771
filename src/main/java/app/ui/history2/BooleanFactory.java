/*
 * Yields ViewModelKeyProvidesModule.isEnabled(), which is true, boxed to Boolean on each get();
 * create() returns one lazily held shared instance.
 */
package app.ui.history2;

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
    return ViewModelKeyModule.ViewModelKeyProvidesModule.isEnabled();
  }

  private static final class SingletonHolder {
    private static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}

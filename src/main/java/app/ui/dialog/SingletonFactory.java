/*
 * Only the factory is shared, through the lazily loaded holder class; get() builds a new
 * InfoDialog on every call.
 */
package app.ui.dialog;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<InfoDialog> {
  @Override
  public InfoDialog get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoDialog newInstance() {
    return new InfoDialog();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}

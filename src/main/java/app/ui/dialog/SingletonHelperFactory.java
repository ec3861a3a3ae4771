/*
 * Dependency-free factory for SingletonHelper: create() returns the one factory held in
 * InstanceHolder, and get() constructs a new SingletonHelper each time it is called.
 */
package app.ui.dialog;

import dagger.internal.Factory;

public final class SingletonHelperFactory implements Factory<SingletonHelper> {
  @Override
  public SingletonHelper get() {
    return newInstance();
  }

  public static SingletonHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingletonHelper newInstance() {
    return new SingletonHelper();
  }

  private static final class InstanceHolder {
    private static final SingletonHelperFactory INSTANCE = new SingletonHelperFactory();
  }
}

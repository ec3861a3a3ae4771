/*
 * Hands out one shared, stateless factory whose get builds a new CameraPermissionViewModel on
 * every call; the shared instance is made lazily, when create first touches the holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<CameraPermissionViewModel> {
  @Override
  public CameraPermissionViewModel get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CameraPermissionViewModel newInstance() {
    return new CameraPermissionViewModel();
  }

  private static final class SingletonHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}

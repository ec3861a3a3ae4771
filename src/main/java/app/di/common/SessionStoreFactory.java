/*
 * Creates ShareHelper objects with no dependencies. create returns the single factory in
 * InstanceHolder, and each get calls newInstance to build a new ShareHelper.
 */
package app.di.common;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStoreFactory implements Factory<ShareHelper> {
  @Override
  public ShareHelper get() {
    return newInstance();
  }

  public static SessionStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareHelper newInstance() {
    return new ShareHelper();
  }

  private static final class InstanceHolder {
    private static final SessionStoreFactory INSTANCE = new SessionStoreFactory();
  }
}

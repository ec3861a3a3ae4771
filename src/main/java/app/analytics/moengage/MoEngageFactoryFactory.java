/*
 * Supplies a new MoEngageFactory on each get() with no dependencies. create() always returns the
 * single factory held by the nested holder, which is created on first access.
 */
package app.analytics.moengage;

import dagger.internal.Factory;

public final class MoEngageFactoryFactory implements Factory<MoEngageFactory> {
  @Override
  public MoEngageFactory get() {
    return newInstance();
  }

  public static MoEngageFactoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MoEngageFactory newInstance() {
    return new MoEngageFactory();
  }

  private static final class SingletonHolder {
    private static final MoEngageFactoryFactory INSTANCE = new MoEngageFactoryFactory();
  }
}

/*
 * Supplies a new MoEngagePayloadBuilder on each get() and needs no dependencies. create() returns
 * one shared factory instance, which the nested holder class creates lazily when it is first
 * touched.
 */
package app.analytics.moengage;

import dagger.internal.Factory;

public final class MoEngagePayloadBuilderFactory implements Factory<MoEngagePayloadBuilder> {
  @Override
  public MoEngagePayloadBuilder get() {
    return newInstance();
  }

  public static MoEngagePayloadBuilderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MoEngagePayloadBuilder newInstance() {
    return new MoEngagePayloadBuilder();
  }

  private static final class SingletonHolder {
    private static final MoEngagePayloadBuilderFactory INSTANCE = new MoEngagePayloadBuilderFactory();
  }
}

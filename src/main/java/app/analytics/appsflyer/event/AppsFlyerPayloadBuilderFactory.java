/*
 * Supplies a new AppsFlyerDataMapper on each get() and needs no dependencies. create() returns one
 * shared factory, which the nested holder class builds on first access.
 */
package app.analytics.appsflyer.event;

import dagger.internal.Factory;

public final class AppsFlyerPayloadBuilderFactory implements Factory<AppsFlyerDataMapper> {
  @Override
  public AppsFlyerDataMapper get() {
    return newInstance();
  }

  public static AppsFlyerPayloadBuilderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AppsFlyerDataMapper newInstance() {
    return new AppsFlyerDataMapper();
  }

  private static final class SingletonHolder {
    private static final AppsFlyerPayloadBuilderFactory INSTANCE = new AppsFlyerPayloadBuilderFactory();
  }
}

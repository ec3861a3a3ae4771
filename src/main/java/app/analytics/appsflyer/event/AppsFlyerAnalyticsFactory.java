/*
 * Builds AppsFlyerAnalytics objects for Dagger from a Context and an AppsFlyerDataMapper, taken
 * from the two providers stored at construction. On every call, get() fetches both dependencies
 * and passes them to newInstance. Each call therefore yields a new AppsFlyerAnalytics, and its
 * dependencies are shared only if the providers return shared objects.
 */
package app.analytics.appsflyer.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerAnalyticsFactory implements Factory<AppsFlyerAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerDataMapper> appsFlyerPayloadBuilderProvider;

  public AppsFlyerAnalyticsFactory(Provider<Context> contextProvider,
      Provider<AppsFlyerDataMapper> appsFlyerPayloadBuilderProvider) {
    this.contextProvider = contextProvider;
    this.appsFlyerPayloadBuilderProvider = appsFlyerPayloadBuilderProvider;
  }

  @Override
  public AppsFlyerAnalytics get() {
    // The Context is read before the mapper, and both reach the constructor in that order.
    return newInstance(contextProvider.get(), appsFlyerPayloadBuilderProvider.get());
  }

  public static AppsFlyerAnalyticsFactory create(Provider<Context> contextProvider,
      Provider<AppsFlyerDataMapper> appsFlyerPayloadBuilderProvider) {
    return new AppsFlyerAnalyticsFactory(contextProvider, appsFlyerPayloadBuilderProvider);
  }

  public static AppsFlyerAnalytics newInstance(Context context,
      AppsFlyerDataMapper appsFlyerPayloadBuilder) {
    return new AppsFlyerAnalytics(context, appsFlyerPayloadBuilder);
  }
}

/*
 * Assembles an AnalyticsEventRouter from three analytics back ends: a MoEngage publisher, an
 * AppsFlyer event sink and a Firebase event, each from its own provider. Those dependencies are
 * resolved only when get or provide runs, so the factory can be created before any of them exist.
 * newInstance lets callers build a router directly from concrete objects without going through
 * providers.
 */
package app.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.events.FirebaseEvent;
import app.analytics.moengage.MoEngageEventPublisher;
import app.analytics.appsflyer.event.AppsFlyerAnalytics;

public final class AnalyticsSettingsFactory implements Factory<AnalyticsEventRouter> {
  private final Provider<MoEngageEventPublisher> moEngageEventProvider;

  private final Provider<AppsFlyerAnalytics> appsFlyerEventProvider;

  private final Provider<FirebaseEvent> firebaseEventProvider;

  public AnalyticsSettingsFactory(Provider<MoEngageEventPublisher> moEngageEventProvider,
      Provider<AppsFlyerAnalytics> appsFlyerEventProvider,
      Provider<FirebaseEvent> firebaseEventProvider) {
    this.moEngageEventProvider = moEngageEventProvider;
    this.appsFlyerEventProvider = appsFlyerEventProvider;
    this.firebaseEventProvider = firebaseEventProvider;
  }

  @Override
  public AnalyticsEventRouter get() {
    return provide();
  }

  public static AnalyticsSettingsFactory create(
      Provider<MoEngageEventPublisher> moEngageEventProvider,
      Provider<AppsFlyerAnalytics> appsFlyerEventProvider,
      Provider<FirebaseEvent> firebaseEventProvider) {
    return new AnalyticsSettingsFactory(moEngageEventProvider, appsFlyerEventProvider, firebaseEventProvider);
  }

  public static AnalyticsEventRouter newInstance(MoEngageEventPublisher moEngageEventPublisher,
      AppsFlyerAnalytics appsflyerEvent, FirebaseEvent firebaseEvent) {
    return new AnalyticsEventRouter(moEngageEventPublisher, appsflyerEvent, firebaseEvent);
  }

  /**
   * Providers are queried left to right, MoEngage, then AppsFlyer, then Firebase, and a new router
   * is built on every call. An exception thrown by any of the three providers stops construction.
   */
  public AnalyticsEventRouter provide() {
    return newInstance(moEngageEventProvider.get(), appsFlyerEventProvider.get(), firebaseEventProvider.get());
  }
}

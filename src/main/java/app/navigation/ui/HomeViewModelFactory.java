/*
 * Creates HomeViewModel instances from four providers: an AnalyticsProvider, an AuthCache, a
 * DateTimeHelper and a MoEngageTracker. get() fetches one value from each provider per call and
 * hands them to newInstance in constructor order, so every call yields a new view model. create
 * wraps the providers, and newInstance skips them entirely.
 */
package app.navigation.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.AnalyticsProvider;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.analytics.context.MoEngageTracker;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AnalyticsProvider> paylaterHomeServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<MoEngageTracker> apMoEngageProvider;

  public HomeViewModelFactory(Provider<AnalyticsProvider> paylaterHomeServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DateTimeHelper> dateTimeProvider,
      Provider<MoEngageTracker> apMoEngageProvider) {
    this.paylaterHomeServiceProvider = paylaterHomeServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.apMoEngageProvider = apMoEngageProvider;
  }

  @Override
  public HomeViewModel get() {
    // The four arguments have four distinct types, so passing them in an order other than the one
    // newInstance declares fails to compile rather than miswiring.
    return newInstance(paylaterHomeServiceProvider.get(), cacheAuthProvider.get(), dateTimeProvider.get(), apMoEngageProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<AnalyticsProvider> paylaterHomeServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<MoEngageTracker> apMoEngageProvider) {
    return new HomeViewModelFactory(paylaterHomeServiceProvider, cacheAuthProvider, dateTimeProvider, apMoEngageProvider);
  }

  /**
   * Parameter order mirrors the HomeViewModel constructor, so change both together.
   */
  public static HomeViewModel newInstance(AnalyticsProvider paylaterHomeService,
      AuthCache cacheAuth, DateTimeHelper dateTime, MoEngageTracker apMoEngage) {
    return new HomeViewModel(paylaterHomeService, cacheAuth, dateTime, apMoEngage);
  }
}

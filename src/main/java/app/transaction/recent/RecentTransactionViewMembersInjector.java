package app.transaction.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.analytics.AnalyticsLogger;

/**
 * Sets the apLogAnalytic field on a RecentNumberListView that has already been constructed, rather
 * than passing the logger through its constructor.
 */
public final class RecentTransactionViewMembersInjector implements MembersInjector<RecentNumberListView> {
  private final Provider<AnalyticsLogger> apLogAnalyticProvider;

  public RecentTransactionViewMembersInjector(Provider<AnalyticsLogger> apLogAnalyticProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<RecentNumberListView> create(
      Provider<AnalyticsLogger> apLogAnalyticProvider) {
    return new RecentTransactionViewMembersInjector(apLogAnalyticProvider);
  }

  @Override
  public void injectMembers(RecentNumberListView instance) {
    // A fresh provider lookup on each call, so injecting the same view twice can hand over a
    // different logger unless the binding is scoped.
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }

  public static void injectApLogAnalytic(RecentNumberListView instance,
      AnalyticsLogger apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}

/*
 * Sets the apLogAnalytic field of a RecentNumberListView from a stored DefaultAnalyticsPublisher
 * provider. injectMembers fetches a value and passes it to the static setter, which can also be
 * called directly with any publisher.
 */
package app.transaction.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;

public final class RecentTransactionViewMembersInjector implements MembersInjector<RecentNumberListView> {
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public RecentTransactionViewMembersInjector(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<RecentNumberListView> create(
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new RecentTransactionViewMembersInjector(apLogAnalyticProvider);
  }

  @Override
  public void injectMembers(RecentNumberListView instance) {
    // The provider is queried on every call; whether instances are shared depends on that
    // provider.
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }

  public static void injectApLogAnalytic(RecentNumberListView instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}

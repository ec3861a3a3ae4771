/*
 * Dagger factory for BillerMenuAdapter, built from four providers: context, analytics publisher,
 * remote config repository and biller hours checker. get delegates to getBillerMenuAdapter, which
 * reads each provider once per call and passes the values to newInstance, so each call makes a new
 * adapter.
 */
package app.ui.biller.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.billerhours.BillerHoursChecker;
import app.di.data.model.RemoteConfigRepository;
import app.analytics.DefaultAnalyticsPublisher;

public final class BillerPresenterFactory implements Factory<BillerMenuAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<BillerHoursChecker> billerOperationalHoursCheckerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public BillerPresenterFactory(Provider<Context> contextProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BillerHoursChecker> billerOperationalHoursCheckerProvider) {
    this.contextProvider = contextProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.billerOperationalHoursCheckerProvider = billerOperationalHoursCheckerProvider;
  }

  @Override
  public BillerMenuAdapter get() {
    return getBillerMenuAdapter();
  }

  public static BillerPresenterFactory create(Provider<Context> contextProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BillerHoursChecker> billerOperationalHoursCheckerProvider) {
    return new BillerPresenterFactory(contextProvider, apLogAnalyticProvider, apRemoteConfigProvider, billerOperationalHoursCheckerProvider);
  }

  /**
   * Argument order must match the BillerMenuAdapter constructor: context, analytics, remote
   * config, then hours checker.
   */
  public static BillerMenuAdapter newInstance(Context context, DefaultAnalyticsPublisher apLogAnalytic, RemoteConfigRepository apRemoteConfig, BillerHoursChecker billerOperationalHoursChecker) {
    return new BillerMenuAdapter(context, apLogAnalytic, apRemoteConfig, billerOperationalHoursChecker);
  }

  public BillerMenuAdapter getBillerMenuAdapter() {
    // The providers are read left to right on each call, so a provider that throws stops creation
    // before the adapter is built.
    return newInstance(contextProvider.get(), apLogAnalyticProvider.get(), apRemoteConfigProvider.get(), billerOperationalHoursCheckerProvider.get());
  }
}

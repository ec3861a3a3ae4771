/*
 * Dagger factory for the withdraw status ViewModel, which takes six dependencies. The constructor
 * stores the providers. get() reads each one and passes the values through newInstance in a fixed
 * order, so every call creates a separate ViewModel. The module in this package binds that
 * ViewModel into the ViewModel map, keyed by its class.
 */
package app.cashout.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.cashout.factories.TransferApiRepository;
import app.cashout.summary.CashoutSummaryBuilder;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class WithdrawHistoryViewModelFactory implements Factory<WithdrawStatusViewModel> {
  private final Provider<TransferApiRepository> transferBankServiceProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<CashoutSummaryBuilder> withdrawHistoryDetailViewDataBuilderProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * The order of the six providers is the same here, in create and in newInstance; reordering only
   * one of them would hand the ViewModel the wrong arguments.
   */
  public WithdrawHistoryViewModelFactory(Provider<TransferApiRepository> transferBankServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<CashoutSummaryBuilder> withdrawHistoryDetailViewDataBuilderProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider) {
    this.transferBankServiceProvider = transferBankServiceProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.withdrawHistoryDetailViewDataBuilderProvider = withdrawHistoryDetailViewDataBuilderProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static WithdrawHistoryViewModelFactory create(
      Provider<TransferApiRepository> transferBankServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider,
      Provider<CashoutSummaryBuilder> withdrawHistoryDetailViewDataBuilderProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider) {
    return new WithdrawHistoryViewModelFactory(transferBankServiceProvider, dateTimeProvider, withdrawHistoryDetailViewDataBuilderProvider, apLogAnalyticProvider, deviceInfoProvider, cacheAuthProvider);
  }

  /**
   * Lets callers build the ViewModel from values they already have, without providers.
   */
  public static WithdrawStatusViewModel newInstance(TransferApiRepository transferBankService,
      DateTimeHelper dateTime, CashoutSummaryBuilder withdrawHistoryDetailViewDataBuilder,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo, AuthCache cacheAuth) {
    return new WithdrawStatusViewModel(transferBankService, dateTime, withdrawHistoryDetailViewDataBuilder, apLogAnalytic, deviceInfo, cacheAuth);
  }

  @Override
  public WithdrawStatusViewModel get() {
    // The providers are called once each, in parameter order, for every ViewModel that is built.
    return newInstance(transferBankServiceProvider.get(), dateTimeProvider.get(), withdrawHistoryDetailViewDataBuilderProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get(), cacheAuthProvider.get());
  }
}

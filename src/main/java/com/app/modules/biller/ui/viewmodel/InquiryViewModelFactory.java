/*
 * Builds an InquiryViewModel from a RemoteConfigRepository, a DefaultAnalyticsPublisher and a
 * TransactionRepository. The constructor stores one provider per value. On each get() the factory
 * reads all three and passes them, in constructor order, to the static newInstance, which calls
 * the view model's constructor. The static create is another way to build the factory.
 */
package com.app.modules.biller.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.transaction.repository.TransactionRepository;
import app.di.data.model.RemoteConfigRepository;

public final class InquiryViewModelFactory implements Factory<InquiryViewModel> {
  /**
   * The providers are stored as given and never null-checked. A null one fails only when get()
   * reads it.
   */
  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;

  public InquiryViewModelFactory(Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider) {
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
  }

  @Override
  public InquiryViewModel get() {
    // Every call reads all three providers again. Instances are shared only as far as each
    // provider's scope allows.
    return newInstance(apRemoteConfigProvider.get(), apLogAnalyticProvider.get(), billerTransactionNewApiServiceProvider.get());
  }

  public static InquiryViewModelFactory create(
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider) {
    return new InquiryViewModelFactory(apRemoteConfigProvider, apLogAnalyticProvider, billerTransactionNewApiServiceProvider);
  }

  /**
   * Static so that code already holding the three values can build the view model directly.
   */
  public static InquiryViewModel newInstance(RemoteConfigRepository apRemoteConfig,
      DefaultAnalyticsPublisher apLogAnalytic,
      TransactionRepository billerTransactionNewApiService) {
    return new InquiryViewModel(apRemoteConfig, apLogAnalytic, billerTransactionNewApiService);
  }
}

/*
 * Builds RecurringBillViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * TransactionRepository, a DateTimeHelper and a DefaultAnalyticsPublisher. create wraps the
 * providers in a factory. On every call, get asks each provider for a value and passes the four
 * values to newInstance, which calls the view-model constructor in that fixed order. Nothing is
 * cached, so two get calls build two separate view models.
 */
package ui.recurringbill;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.common.DateTimeHelper;
import app.transaction.repository.TransactionRepository;

public final class BillerTransactionViewModelFactory implements Factory<RecurringBillViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the TransactionRepository provider; its value becomes the second constructor argument of
   * the view model.
   */
  private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;

  private final Provider<DateTimeHelper> dateConverterProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BillerTransactionViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<DateTimeHelper> dateConverterProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
    this.dateConverterProvider = dateConverterProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public RecurringBillViewModel get() {
    // Providers are read left to right on each call. Whether they hand back shared or fresh
    // objects depends on how they were bound, not on this factory.
    return newInstance(savedStateHandleProvider.get(), billerTransactionNewApiServiceProvider.get(), dateConverterProvider.get(), apLogAnalyticProvider.get());
  }

  public static BillerTransactionViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<DateTimeHelper> dateConverterProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // Returns a new factory on each call; only the stored provider references are shared between
    // factories built from the same arguments.
    return new BillerTransactionViewModelFactory(savedStateHandleProvider, billerTransactionNewApiServiceProvider, dateConverterProvider, apLogAnalyticProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the four objects can build the view
   * model itself. The argument order must match the RecurringBillViewModel constructor.
   */
  public static RecurringBillViewModel newInstance(SavedStateHandle savedStateHandle,
      TransactionRepository billerTransactionNewApiService, DateTimeHelper dateConverter,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new RecurringBillViewModel(savedStateHandle, billerTransactionNewApiService, dateConverter, apLogAnalytic);
  }
}

/*
 * Builds HistoryViewModel instances for Dagger from five providers: a SavedStateHandle, the
 * history transaction service, two view-data builders and a date-time helper. get pulls one value
 * from each provider and passes them to newInstance, which calls the view model constructor. The
 * providers are kept in the same order as the constructor parameters, and each get draws fresh
 * values from all five.
 */
package ui.history;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.HistoryTransactionService;
import app.ui.factories.noarg.HistoryListViewDataBuilder;
import app.ui.factories.noarg.PaymentRecordViewDataBuilder;
import app.di.common.DateTimeHelper;

public final class HistoryListViewModelFactory implements Factory<HistoryViewModel> {
  /**
   * Supplies the saved-state handle for the view model being built, so the view model can read
   * state kept for its owner.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HistoryTransactionService> historyTransactionServiceProvider;

  private final Provider<HistoryListViewDataBuilder> historyListViewDataBuilderProvider;

  /**
   * Supplies the PaymentRecordViewDataBuilder that becomes the fourth constructor argument, after
   * the HistoryListViewDataBuilder.
   */
  private final Provider<PaymentRecordViewDataBuilder> historyListViewDataBuilderNewProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public HistoryListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HistoryTransactionService> historyTransactionServiceProvider,
      Provider<HistoryListViewDataBuilder> historyListViewDataBuilderProvider,
      Provider<PaymentRecordViewDataBuilder> historyListViewDataBuilderNewProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.historyTransactionServiceProvider = historyTransactionServiceProvider;
    this.historyListViewDataBuilderProvider = historyListViewDataBuilderProvider;
    this.historyListViewDataBuilderNewProvider = historyListViewDataBuilderNewProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The argument order must match the HistoryViewModel constructor exactly; swapping the two
    // builder providers would fail to compile, since their types differ.
    return newInstance(savedStateHandleProvider.get(), historyTransactionServiceProvider.get(), historyListViewDataBuilderProvider.get(), historyListViewDataBuilderNewProvider.get(), dateTimeProvider.get());
  }

  public static HistoryListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HistoryTransactionService> historyTransactionServiceProvider,
      Provider<HistoryListViewDataBuilder> historyListViewDataBuilderProvider,
      Provider<PaymentRecordViewDataBuilder> historyListViewDataBuilderNewProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    return new HistoryListViewModelFactory(savedStateHandleProvider, historyTransactionServiceProvider, historyListViewDataBuilderProvider, historyListViewDataBuilderNewProvider, dateTimeProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model without providers.
   */
  public static HistoryViewModel newInstance(SavedStateHandle handle,
      HistoryTransactionService historyTransactionService,
      HistoryListViewDataBuilder historyListViewDataBuilder,
      PaymentRecordViewDataBuilder historyListViewDataBuilderNew, DateTimeHelper dateTime) {
    return new HistoryViewModel(handle, historyTransactionService, historyListViewDataBuilder, historyListViewDataBuilderNew, dateTime);
  }
}

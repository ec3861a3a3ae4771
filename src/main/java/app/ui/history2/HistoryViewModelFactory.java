/*
 * Creates a HistoryListViewModelRevamp from a DateTimeHelper and a HistoryTransactionService;
 * ViewModelKeyModule binds this view model into the ViewModel map under its class key. Each get()
 * asks both providers again, so a new view model gets whatever instances they hand out at that
 * moment.
 */
package app.ui.history2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.HistoryTransactionService;
import app.di.common.DateTimeHelper;

public final class HistoryViewModelFactory implements Factory<HistoryListViewModelRevamp> {
  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<HistoryTransactionService> historyTransactionServiceProvider;

  public HistoryViewModelFactory(Provider<DateTimeHelper> dateTimeProvider,
      Provider<HistoryTransactionService> historyTransactionServiceProvider) {
    this.dateTimeProvider = dateTimeProvider;
    this.historyTransactionServiceProvider = historyTransactionServiceProvider;
  }

  @Override
  public HistoryListViewModelRevamp get() {
    return newInstance(dateTimeProvider.get(), historyTransactionServiceProvider.get());
  }

  public static HistoryViewModelFactory create(Provider<DateTimeHelper> dateTimeProvider,
      Provider<HistoryTransactionService> historyTransactionServiceProvider) {
    return new HistoryViewModelFactory(dateTimeProvider, historyTransactionServiceProvider);
  }

  /**
   * Direct path for callers already holding both dependencies; get() routes through here as well,
   * so construction stays in one place.
   */
  public static HistoryListViewModelRevamp newInstance(DateTimeHelper dateTime,
      HistoryTransactionService historyTransactionService) {
    return new HistoryListViewModelRevamp(dateTime, historyTransactionService);
  }
}

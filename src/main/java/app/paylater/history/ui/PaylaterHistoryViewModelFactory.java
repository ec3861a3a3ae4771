/*
 * Builds a PaylaterHistoryViewModel from a SavedStateHandle, the transaction service and an item
 * mapper. get() reads each provider once per call and forwards the values through newInstance to
 * the constructor in that order, so each call yields a new view model. create() simply wraps the
 * constructor.
 */
package app.paylater.history.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.PaylaterTransactionService;
import app.ui.factories.TransactionItemMapper;

public final class PaylaterHistoryViewModelFactory implements Factory<PaylaterHistoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaylaterTransactionService> historyTransactionServiceProvider;

  private final Provider<TransactionItemMapper> paylaterHistoryListViewDataBuilderProvider;

  public PaylaterHistoryViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaylaterTransactionService> historyTransactionServiceProvider,
      Provider<TransactionItemMapper> paylaterHistoryListViewDataBuilderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.historyTransactionServiceProvider = historyTransactionServiceProvider;
    this.paylaterHistoryListViewDataBuilderProvider = paylaterHistoryListViewDataBuilderProvider;
  }

  @Override
  public PaylaterHistoryViewModel get() {
    // Providers are called in argument order: handle, then service, then mapper. A provider that
    // throws stops creation before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), historyTransactionServiceProvider.get(), paylaterHistoryListViewDataBuilderProvider.get());
  }

  public static PaylaterHistoryViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaylaterTransactionService> historyTransactionServiceProvider,
      Provider<TransactionItemMapper> paylaterHistoryListViewDataBuilderProvider) {
    return new PaylaterHistoryViewModelFactory(savedStateHandleProvider, historyTransactionServiceProvider, paylaterHistoryListViewDataBuilderProvider);
  }

  /**
   * Static entry point for building the view model from plain values, without the stored
   * providers; the argument order must match the constructor.
   */
  public static PaylaterHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      PaylaterTransactionService paylaterTransactionService,
      TransactionItemMapper paylaterHistoryListViewDataBuilder) {
    return new PaylaterHistoryViewModel(savedStateHandle, paylaterTransactionService, paylaterHistoryListViewDataBuilder);
  }
}

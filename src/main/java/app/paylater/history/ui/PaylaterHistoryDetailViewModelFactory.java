/*
 * Builds a PaylaterHistoryDetailViewModel from three providers: the transaction service, a summary
 * mapper and a payment detail mapper. The constructor only stores the providers. Each get() asks
 * every provider for a value and passes the values to newInstance, which calls the view model
 * constructor in the same order. create() and the constructor are equivalent ways to build the
 * factory.
 */
package app.paylater.history.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.PaylaterTransactionService;
import app.ui.factories.TransactionSummaryMapper;
import app.ui.factories.PaymentDetailMapper;

public final class PaylaterHistoryDetailViewModelFactory implements Factory<PaylaterHistoryDetailViewModel> {
  private final Provider<PaylaterTransactionService> paylaterTransactionServiceProvider;

  /**
   * The header provider feeds the second constructor argument (TransactionSummaryMapper) and the
   * list provider feeds the third (PaymentDetailMapper); swapping them would not compile, because
   * the types differ.
   */
  private final Provider<TransactionSummaryMapper> paylaterHistoryDetailHeaderViewDataBuilderProvider;

  private final Provider<PaymentDetailMapper> paylaterHistoryDetailListViewDataBuilderProvider;

  public PaylaterHistoryDetailViewModelFactory(
      Provider<PaylaterTransactionService> paylaterTransactionServiceProvider,
      Provider<TransactionSummaryMapper> paylaterHistoryDetailHeaderViewDataBuilderProvider,
      Provider<PaymentDetailMapper> paylaterHistoryDetailListViewDataBuilderProvider) {
    this.paylaterTransactionServiceProvider = paylaterTransactionServiceProvider;
    this.paylaterHistoryDetailHeaderViewDataBuilderProvider = paylaterHistoryDetailHeaderViewDataBuilderProvider;
    this.paylaterHistoryDetailListViewDataBuilderProvider = paylaterHistoryDetailListViewDataBuilderProvider;
  }

  @Override
  public PaylaterHistoryDetailViewModel get() {
    // Returns a new view model on every call; whether the service and mappers are fresh or shared
    // depends on the providers' scopes.
    return newInstance(paylaterTransactionServiceProvider.get(), paylaterHistoryDetailHeaderViewDataBuilderProvider.get(), paylaterHistoryDetailListViewDataBuilderProvider.get());
  }

  public static PaylaterHistoryDetailViewModelFactory create(
      Provider<PaylaterTransactionService> paylaterTransactionServiceProvider,
      Provider<TransactionSummaryMapper> paylaterHistoryDetailHeaderViewDataBuilderProvider,
      Provider<PaymentDetailMapper> paylaterHistoryDetailListViewDataBuilderProvider) {
    return new PaylaterHistoryDetailViewModelFactory(paylaterTransactionServiceProvider, paylaterHistoryDetailHeaderViewDataBuilderProvider, paylaterHistoryDetailListViewDataBuilderProvider);
  }

  /**
   * Static, so code holding plain instances can build the view model without providers; the
   * argument order must match the constructor.
   */
  public static PaylaterHistoryDetailViewModel newInstance(
      PaylaterTransactionService paylaterTransactionService,
      TransactionSummaryMapper paylaterHistoryDetailHeaderViewDataBuilder,
      PaymentDetailMapper paylaterHistoryDetailListViewDataBuilder) {
    return new PaylaterHistoryDetailViewModel(paylaterTransactionService, paylaterHistoryDetailHeaderViewDataBuilder, paylaterHistoryDetailListViewDataBuilder);
  }
}

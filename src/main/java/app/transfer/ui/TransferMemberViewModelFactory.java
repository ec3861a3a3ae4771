/*
 * Dagger factory that builds a new TransferMemberConfirmationViewModel on each get call from six
 * providers, one of them a SavedStateHandle. get pulls one value from each provider in constructor
 * order and hands them to newInstance. create only wraps the providers. Because get resolves every
 * provider each time, the handle and the other arguments are whatever their bindings yield at that
 * moment.
 */
package app.transfer.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.TransferMemberRepository;
import ui.datetime.TransactionDetailBuilder;
import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class TransferMemberViewModelFactory implements Factory<TransferMemberConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransferMemberRepository> transferMemberServiceProvider;

  /**
   * Supplies the TransactionDetailBuilder passed as the third constructor argument.
   */
  private final Provider<TransactionDetailBuilder> transferMemberTransactionViewDataBuilderProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  /**
   * Supplies the AuthCache passed last to the view model.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public TransferMemberViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferMemberRepository> transferMemberServiceProvider,
      Provider<TransactionDetailBuilder> transferMemberTransactionViewDataBuilderProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.transferMemberServiceProvider = transferMemberServiceProvider;
    this.transferMemberTransactionViewDataBuilderProvider = transferMemberTransactionViewDataBuilderProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public TransferMemberConfirmationViewModel get() {
    // Six get calls per view model. If any provider throws, construction stops and no view model
    // is returned.
    return newInstance(savedStateHandleProvider.get(), transferMemberServiceProvider.get(), transferMemberTransactionViewDataBuilderProvider.get(), userRenovationServiceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }

  public static TransferMemberViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransferMemberRepository> transferMemberServiceProvider,
      Provider<TransactionDetailBuilder> transferMemberTransactionViewDataBuilderProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    // Returns a new factory on each call; nothing is cached.
    return new TransferMemberViewModelFactory(savedStateHandleProvider, transferMemberServiceProvider, transferMemberTransactionViewDataBuilderProvider, userRenovationServiceProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  public static TransferMemberConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      TransferMemberRepository transferMemberService,
      TransactionDetailBuilder transferMemberTransactionViewDataBuilder,
      UserRenovationRepository userRenovationService, DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache cacheAuth) {
    // Arguments pass straight to the constructor in the same order, with no null checks, so a null
    // from any provider reaches the view model.
    return new TransferMemberConfirmationViewModel(savedStateHandle, transferMemberService, transferMemberTransactionViewDataBuilder, userRenovationService, apLogAnalytic, cacheAuth);
  }
}

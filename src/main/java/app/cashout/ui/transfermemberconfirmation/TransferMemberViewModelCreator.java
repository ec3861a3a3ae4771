/*
 * Builds a TransferMemberViewModel from six injected dependencies, using the same pattern as the
 * phone contact creator. Providers are kept at construction, and each get resolves all six and
 * hands them to newInstance. Its argument order differs from that creator: the auth cache comes
 * second and the transaction detail builder comes last. No instance is cached here.
 */
package app.cashout.ui.transfermemberconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.UserRepository;
import app.cashout.factories.TransferMemberRepository;
import ui.datetime.TransactionDetailBuilder;
import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;

public final class TransferMemberViewModelCreator implements Factory<TransferMemberViewModel> {
  /**
   * Stored unresolved; no provider is called until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<TransferMemberRepository> transferMemberServiceProvider;

  private final Provider<TransactionDetailBuilder> transferMemberTransactionViewDataBuilderProvider;

  public TransferMemberViewModelCreator(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransferMemberRepository> transferMemberServiceProvider,
      Provider<TransactionDetailBuilder> transferMemberTransactionViewDataBuilderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.transferMemberServiceProvider = transferMemberServiceProvider;
    this.transferMemberTransactionViewDataBuilderProvider = transferMemberTransactionViewDataBuilderProvider;
  }

  @Override
  public TransferMemberViewModel get() {
    // Delegates so that the Factory interface and direct callers share one construction path.
    return getTransferMemberViewModel();
  }

  public TransferMemberViewModel getTransferMemberViewModel() {
    // Each call resolves every provider once, in the order the constructor expects: handle, auth
    // cache, user, renovation, transfer member, then the transaction detail builder.
    return newInstance(savedStateHandleProvider.get(), cacheAuthProvider.get(), userServiceProvider.get(), userRenovationServiceProvider.get(), transferMemberServiceProvider.get(), transferMemberTransactionViewDataBuilderProvider.get());
  }

  public static TransferMemberViewModelCreator create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransferMemberRepository> transferMemberServiceProvider,
      Provider<TransactionDetailBuilder> transferMemberTransactionViewDataBuilderProvider) {
    // Same as the constructor; it gives callers a static way to build the factory.
    return new TransferMemberViewModelCreator(savedStateHandleProvider, cacheAuthProvider, userServiceProvider, userRenovationServiceProvider, transferMemberServiceProvider, transferMemberTransactionViewDataBuilderProvider);
  }

  public static TransferMemberViewModel newInstance(SavedStateHandle handle, AuthCache cacheAuth,
      UserRepository userService, UserRenovationRepository userRenovationService,
      TransferMemberRepository transferMemberService,
      TransactionDetailBuilder transferMemberTransactionViewDataBuilder) {
    // Arguments pass straight to the constructor in the same order, with no checks at this level.
    return new TransferMemberViewModel(handle, cacheAuth, userService, userRenovationService, transferMemberService, transferMemberTransactionViewDataBuilder);
  }
}

/*
 * Builds a CashoutTransferViewModel from seven injected dependencies. Each Provider is stored at
 * construction, and every get call asks all seven for an instance and passes them to newInstance.
 * Nothing is cached here, so whether repeated gets share dependencies depends on how the providers
 * themselves are scoped. The static create and newInstance let callers build either the factory or
 * the view model directly.
 */
package app.cashout.ui.transfermemberconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cashout.factories.UserRepository;
import app.cashout.factories.TransferMemberRepository;
import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;
import app.di.common.ContentResolverHelper;
import app.core.text2.PhoneNumberHelper;

public final class PhoneContactViewModelCreator implements Factory<CashoutTransferViewModel> {
  /**
   * Providers are stored unresolved and none is called until get, so building this factory creates
   * no dependency.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<TransferMemberRepository> transferMemberServiceProvider;

  private final Provider<ContentResolverHelper> contentResolverHelperProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public PhoneContactViewModelCreator(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<TransferMemberRepository> transferMemberServiceProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.transferMemberServiceProvider = transferMemberServiceProvider;
    this.contentResolverHelperProvider = contentResolverHelperProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public CashoutTransferViewModel get() {
    // Delegates so that the Factory interface and direct callers share one construction path.
    return getCashoutTransferViewModel();
  }

  public CashoutTransferViewModel getCashoutTransferViewModel() {
    // Each call resolves every provider once, in the order the constructor expects: handle, user,
    // renovation, auth cache, transfer member, content resolver helper and phone number helper.
    return newInstance(savedStateHandleProvider.get(), userServiceProvider.get(), userRenovationServiceProvider.get(), cacheAuthProvider.get(), transferMemberServiceProvider.get(), contentResolverHelperProvider.get(), phoneNumberHelperProvider.get());
  }

  public static PhoneContactViewModelCreator create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserRepository> userServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<TransferMemberRepository> transferMemberServiceProvider,
      Provider<ContentResolverHelper> contentResolverHelperProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    // Same as the constructor; it gives callers a static way to build the factory.
    return new PhoneContactViewModelCreator(savedStateHandleProvider, userServiceProvider, userRenovationServiceProvider, cacheAuthProvider, transferMemberServiceProvider, contentResolverHelperProvider, phoneNumberHelperProvider);
  }

  public static CashoutTransferViewModel newInstance(SavedStateHandle handle, UserRepository userService,
      UserRenovationRepository userRenovationService, AuthCache cacheAuth,
      TransferMemberRepository transferMemberService,
      ContentResolverHelper contentResolverHelper, PhoneNumberHelper phoneNumberHelper) {
    // Arguments pass straight to the constructor in the same order, with no null checks at this
    // level.
    return new CashoutTransferViewModel(handle, userService, userRenovationService, cacheAuth, transferMemberService, contentResolverHelper, phoneNumberHelper);
  }
}

/*
 * Dagger factory that creates a PaymentMethodViewModel from a saved state handle, three
 * repositories named as services, the auth cache and a remote config repository. get resolves all
 * six providers at call time and passes them to newInstance, which only runs the constructor, so
 * each get returns a new view model. create and the constructor just store the providers.
 */
package app.ui.payment.shared.paymentmethod;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.BackendRepository;
import app.account.api.UserRenovationRepository;
import app.transaction.repository.TransactionRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class PaymentMethodViewModelFactory implements Factory<PaymentMethodViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The field names differ from the repository types they yield; the type, not the name, decides
   * which binding fills each one.
   */
  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public PaymentMethodViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Providers are resolved in argument order. If one throws, no view model is built and the
    // values already fetched are dropped.
    return newInstance(savedStateHandleProvider.get(), homeServiceProvider.get(), userRenovationServiceProvider.get(), billerTransactionNewApiServiceProvider.get(), cacheAuthProvider.get(), apRemoteConfigProvider.get());
  }

  public static PaymentMethodViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    // Each provider has a distinct type here, so passing them out of order would fail to compile.
    return new PaymentMethodViewModelFactory(savedStateHandleProvider, homeServiceProvider, userRenovationServiceProvider, billerTransactionNewApiServiceProvider, cacheAuthProvider, apRemoteConfigProvider);
  }

  public static PaymentMethodViewModel newInstance(SavedStateHandle savedStateHandle,
      BackendRepository homeService, UserRenovationRepository userRenovationService,
      TransactionRepository billerTransactionNewApiService, AuthCache cacheAuth,
      RemoteConfigRepository apRemoteConfig) {
    // Builds the view model straight from ready values, without providers, and keeps no reference
    // to it.
    return new PaymentMethodViewModel(savedStateHandle, homeService, userRenovationService, billerTransactionNewApiService, cacheAuth, apRemoteConfig);
  }
}

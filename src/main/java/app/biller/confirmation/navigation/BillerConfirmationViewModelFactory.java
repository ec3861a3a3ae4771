/*
 * Builds BillerConfirmationFifViewModel instances for Dagger from seven providers. The constructor
 * or create stores them, and get pulls one value from each and passes them to newInstance, which
 * calls the view-model constructor. newInstance can also be called directly when the dependencies
 * are already at hand.
 */
package app.biller.confirmation.navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.BackendRepository;
import app.account.api.UserRenovationRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import com.app.feature.biller.data.ProductBrandHelper;
import app.transaction.repository.TransactionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillerConfirmationViewModelFactory implements Factory<BillerConfirmationFifViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The field names are kept as they stand; each provider's type, not its name, decides which
  // argument it fills.
  private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<ProductBrandHelper> productBrandHelperProvider;

  // Stores the providers without calling them, so no dependency is created until get runs.
  public BillerConfirmationViewModelFactory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ProductBrandHelper> productBrandHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.productBrandHelperProvider = productBrandHelperProvider;
  }

  @Override
  public BillerConfirmationFifViewModel get() {
    // Every provider is read afresh on each call, so this returns a new view model every time.
    // Whether the seven dependencies are shared between those view models depends on how each
    // provider is scoped.
    return newInstance(savedStateHandleProvider.get(), billerTransactionNewApiServiceProvider.get(), homeServiceProvider.get(), userRenovationServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), productBrandHelperProvider.get());
  }

  // Does the same as the constructor as a static entry point; nothing is cached, so two calls give
  // two factories.
  public static BillerConfirmationViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionRepository> billerTransactionNewApiServiceProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<ProductBrandHelper> productBrandHelperProvider) {
    return new BillerConfirmationViewModelFactory(savedStateHandleProvider, billerTransactionNewApiServiceProvider, homeServiceProvider, userRenovationServiceProvider, cacheAuthProvider, apLogAnalyticProvider, productBrandHelperProvider);
  }

  public static BillerConfirmationFifViewModel newInstance(SavedStateHandle savedStateHandle,
      TransactionRepository billerTransactionNewApiService, BackendRepository homeService,
      UserRenovationRepository userRenovationService, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, ProductBrandHelper productBrandHelper) {
    // Arguments reach the constructor in the order they arrive, with no null checks here.
    return new BillerConfirmationFifViewModel(savedStateHandle, billerTransactionNewApiService, homeService, userRenovationService, cacheAuth, apLogAnalytic, productBrandHelper);
  }
}

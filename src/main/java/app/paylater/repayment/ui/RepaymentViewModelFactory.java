/*
 * Builds LoanViewModel instances from four providers: a saved-state handle, the paylater
 * repository, the backend repository and the auth cache. get delegates to getLoanViewModel, which
 * takes a value from every provider on each call and passes them to the static newInstance.
 * Whether any of those dependencies is shared therefore depends on the providers, not on this
 * factory.
 */
package app.paylater.repayment.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.BackendRepository;
import app.paylater.biller.PaylaterRepository;
import app.di.core.cache.AuthCache;

public final class RepaymentViewModelFactory implements Factory<LoanViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PaylaterRepository> paylaterServiceProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public RepaymentViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<BackendRepository> homeServiceProvider, Provider<AuthCache> cacheAuthProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paylaterServiceProvider = paylaterServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public LoanViewModel get() {
    return getLoanViewModel();
  }

  public LoanViewModel getLoanViewModel() {
    // Arguments follow the constructor order: state handle, PaylaterRepository, BackendRepository,
    // AuthCache; the provider field names do not match the types they hold.
    return newInstance(savedStateHandleProvider.get(), paylaterServiceProvider.get(), homeServiceProvider.get(), cacheAuthProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the flag factories, which share one instance.
   */
  public static RepaymentViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaylaterRepository> paylaterServiceProvider,
      Provider<BackendRepository> homeServiceProvider, Provider<AuthCache> cacheAuthProvider) {
    return new RepaymentViewModelFactory(savedStateHandleProvider, paylaterServiceProvider, homeServiceProvider, cacheAuthProvider);
  }

  public static LoanViewModel newInstance(SavedStateHandle savedStateHandle,
      PaylaterRepository paylaterService, BackendRepository homeService, AuthCache cacheAuth) {
    // Lets callers build the view model directly from ready values without going through any
    // provider.
    return new LoanViewModel(savedStateHandle, paylaterService, homeService, cacheAuth);
  }
}

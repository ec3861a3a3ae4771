/*
 * Dagger factory that builds a HomeAllProductViewModel from a SavedStateHandle and a
 * BackendRepository. get pulls one value from each stored provider and passes both to newInstance,
 * so every get call constructs a new view model.
 */
package app.ui.promotion;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.BackendRepository;

public final class HomeViewModelFactory implements Factory<HomeAllProductViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  public HomeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BackendRepository> homeServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomeAllProductViewModel get() {
    return newInstance(savedStateHandleProvider.get(), homeServiceProvider.get());
  }

  public static HomeViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BackendRepository> homeServiceProvider) {
    return new HomeViewModelFactory(savedStateHandleProvider, homeServiceProvider);
  }

  /**
   * Builds the view model straight from ready values, with no providers involved; get relies on
   * it, and other code can call it to construct one by hand.
   */
  public static HomeAllProductViewModel newInstance(SavedStateHandle savedStateHandle,
      BackendRepository homeService) {
    return new HomeAllProductViewModel(savedStateHandle, homeService);
  }
}

/*
 * Dagger factory that builds a HomePromotionViewModel from three providers. get() pulls a value
 * from each provider on every call and passes them, in constructor order, to newInstance.
 */
package app.ui.promotion;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.BackendRepository;
import app.di.data.model.JsonConverter;

public final class HomeViewModelFactory2 implements Factory<HomePromotionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public HomeViewModelFactory2(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BackendRepository> homeServiceProvider, Provider<JsonConverter> dataConvertProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public HomePromotionViewModel get() {
    // Every call asks each provider again, so the providers' scoping decides whether dependencies
    // are shared between view models.
    return newInstance(savedStateHandleProvider.get(), homeServiceProvider.get(), dataConvertProvider.get());
  }

  public static HomeViewModelFactory2 create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new HomeViewModelFactory2(savedStateHandleProvider, homeServiceProvider, dataConvertProvider);
  }

  /**
   * Static, so callers already holding the dependencies can build the view model without a factory
   * instance.
   */
  public static HomePromotionViewModel newInstance(SavedStateHandle savedStateHandle,
      BackendRepository homeService, JsonConverter dataConvert) {
    return new HomePromotionViewModel(savedStateHandle, homeService, dataConvert);
  }
}

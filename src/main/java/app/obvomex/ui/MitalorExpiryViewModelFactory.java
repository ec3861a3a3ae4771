/*
 * Dagger factory that builds a new MitalorExpiryViewModel from a SavedStateHandle and a
 * MitalorService, both drawn from providers held in the two fields.
 */
package app.obvomex.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MitalorExpiryViewModelFactory implements Factory<MitalorExpiryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  public MitalorExpiryViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
  }

  @Override
  public MitalorExpiryViewModel get() {
    // Both providers are read on each call, so every get() yields a separate view model with
    // whatever handle and service the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get());
  }

  // Only stores the two providers; nothing is fetched or built until get() runs.
  public static MitalorExpiryViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider) {
    return new MitalorExpiryViewModelFactory(savedStateHandleProvider, mitalorServiceProvider);
  }

  // Arguments follow the MitalorExpiryViewModel constructor order, which get() depends on.
  public static MitalorExpiryViewModel newInstance(SavedStateHandle savedStateHandle,
      MitalorService mitalorService) {
    return new MitalorExpiryViewModel(savedStateHandle, mitalorService);
  }
}

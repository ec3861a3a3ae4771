/*
 * Builds SelectionViewModel instances that need only a saved-state handle. get and
 * getSelectionViewModel take a handle from the provider on each call and construct the view model
 * through the static newInstance.
 */
package app.paylater.repayment.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionViewModelFactory implements Factory<SelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectionViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectionViewModel get() {
    return getSelectionViewModel();
  }

  public SelectionViewModel getSelectionViewModel() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectionViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory around the given provider on every call.
    return new SelectionViewModelFactory(savedStateHandleProvider);
  }

  public static SelectionViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SelectionViewModel(savedStateHandle);
  }
}

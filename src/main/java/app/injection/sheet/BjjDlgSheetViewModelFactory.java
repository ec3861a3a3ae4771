/*
 * Dagger factory for BjjDlgSheetViewModel: get() takes a SavedStateHandle from its provider on
 * every call and hands it to newInstance, so each call builds a new view model around whatever
 * handle the provider returns.
 */
package app.injection.sheet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BjjDlgSheetViewModelFactory implements Factory<BjjDlgSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BjjDlgSheetViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BjjDlgSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static BjjDlgSheetViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BjjDlgSheetViewModelFactory(savedStateHandleProvider);
  }

  public static BjjDlgSheetViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BjjDlgSheetViewModel(savedStateHandle);
  }
}

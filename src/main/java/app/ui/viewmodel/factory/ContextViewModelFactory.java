/*
 * Supplies CategoryAdapter objects for Dagger from a Context and a CategoryViewModel. get()
 * resolves the context provider first and the view model provider second, then passes both to
 * newInstance, which calls the CategoryAdapter constructor.
 */
package app.ui.viewmodel.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextViewModelFactory implements Factory<CategoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<CategoryViewModel> viewModelProvider;

  public ContextViewModelFactory(
      Provider<Context> contextProvider, Provider<CategoryViewModel> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CategoryAdapter get() {
    // If AppViewModelFactory backs the view model provider, each adapter gets its own new
    // CategoryViewModel, because that factory's get() always constructs one.
    return newInstance(contextProvider.get(), viewModelProvider.get());
  }

  public static ContextViewModelFactory create(
      Provider<Context> contextProvider, Provider<CategoryViewModel> viewModelProvider) {
    return new ContextViewModelFactory(contextProvider, viewModelProvider);
  }

  public static CategoryAdapter newInstance(Context context, CategoryViewModel viewModel) {
    return new CategoryAdapter(context, viewModel);
  }
}

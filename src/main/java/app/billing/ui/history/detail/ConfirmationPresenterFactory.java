/*
 * Supplies FilterChipAdapter instances to Dagger. Each get() takes a fresh Context and
 * ConfirmationViewModel from the two providers and passes them to the adapter's constructor, so
 * this factory keeps no adapter of its own. create() wraps a pair of providers in a new factory,
 * and newInstance() builds the adapter directly from values the caller already holds.
 */
package app.billing.ui.history.detail;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationPresenterFactory implements Factory<FilterChipAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfirmationViewModel> viewModelProvider;

  public ConfirmationPresenterFactory(Provider<Context> contextProvider,
      Provider<ConfirmationViewModel> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FilterChipAdapter get() {
    return getFilterChipAdapter();
  }

  public FilterChipAdapter getFilterChipAdapter() {
    // Both providers are queried on every call, context first; whether they hand back shared
    // objects depends on their own bindings.
    return newInstance(contextProvider.get(), viewModelProvider.get());
  }

  public static ConfirmationPresenterFactory create(Provider<Context> contextProvider,
      Provider<ConfirmationViewModel> viewModelProvider) {
    return new ConfirmationPresenterFactory(contextProvider, viewModelProvider);
  }

  public static FilterChipAdapter newInstance(Context context, ConfirmationViewModel viewModel) {
    return new FilterChipAdapter(context, viewModel);
  }
}

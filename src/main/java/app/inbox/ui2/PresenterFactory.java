/*
 * Builds InboxCategoryAdapter objects from a Context and an InboxCategoryViewModel. Each get()
 * asks both providers anew and passes the results to newInstance(), which callers that already
 * hold both values can call directly.
 */
package app.inbox.ui2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<InboxCategoryAdapter> {
  private final Provider<Context> contextProvider;
  private final Provider<InboxCategoryViewModel> viewModelProvider;

  public PresenterFactory(Provider<Context> contextProvider,
      Provider<InboxCategoryViewModel> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static PresenterFactory create(Provider<Context> contextProvider,
      Provider<InboxCategoryViewModel> viewModelProvider) {
    return new PresenterFactory(contextProvider, viewModelProvider);
  }

  public static InboxCategoryAdapter newInstance(Context context,
      InboxCategoryViewModel viewModel) {
    return new InboxCategoryAdapter(context, viewModel);
  }

  @Override
  public InboxCategoryAdapter get() {
    // Whether adapters share one view model depends on how the supplied provider behaves, since
    // this factory caches nothing.
    return newInstance(
        contextProvider.get(), viewModelProvider.get());
  }
}

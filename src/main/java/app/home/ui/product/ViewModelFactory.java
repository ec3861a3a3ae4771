/*
 * Builds ProductCategoryAdapter objects for Dagger from a Context provider and a UserService
 * provider. Each get() or provide() call reads both providers once and passes the results to
 * newInstance, which constructs a new adapter every time.
 */
package app.home.ui.product;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFactory implements Factory<ProductCategoryAdapter> {
  private final Provider<Context> contextProvider;

  // Supplies the UserService passed as the adapter's second constructor argument.
  private final Provider<UserService> viewModelProvider;

  public ViewModelFactory(Provider<Context> contextProvider,
      Provider<UserService> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ProductCategoryAdapter get() {
    return provide();
  }

  public ProductCategoryAdapter provide() {
    // Context is fetched before the UserService. Both values are obtained fresh on each call, so
    // nothing is shared between adapters unless the providers themselves return shared objects.
    return newInstance(contextProvider.get(), viewModelProvider.get());
  }

  public static ViewModelFactory create(Provider<Context> contextProvider,
      Provider<UserService> viewModelProvider) {
    return new ViewModelFactory(contextProvider, viewModelProvider);
  }

  // Static so callers that already hold both values can build the adapter without creating a
  // factory.
  public static ProductCategoryAdapter newInstance(Context context, UserService viewModel) {
    return new ProductCategoryAdapter(context, viewModel);
  }
}

/*
 * Builds ShowAllProductAdapter objects for Dagger. Each get() or provide() call fetches one
 * Context from the stored provider and passes it to newInstance, which constructs a new adapter on
 * every call. The static create and newInstance build the factory or the adapter directly.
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
public final class ContextObjectFactory implements Factory<ShowAllProductAdapter> {
  private final Provider<Context> contextProvider;

  public ContextObjectFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowAllProductAdapter get() {
    return provide();
  }

  public ShowAllProductAdapter provide() {
    // The provider is consulted anew on each call, so adapters can receive different Context
    // objects.
    return newInstance(contextProvider.get());
  }

  public static ContextObjectFactory create(Provider<Context> contextProvider) {
    return new ContextObjectFactory(contextProvider);
  }

  public static ShowAllProductAdapter newInstance(Context context) {
    return new ShowAllProductAdapter(context);
  }
}

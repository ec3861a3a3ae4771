/*
 * Builds ProductAdapter objects for Dagger. Each get() or provide() call takes one Context from
 * the stored provider and hands it to newInstance, which constructs a new adapter every time. The
 * static create and newInstance let callers skip one of those steps.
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
public final class ContextItemFactory implements Factory<ProductAdapter> {
  private final Provider<Context> contextProvider;

  public ContextItemFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductAdapter get() {
    return provide();
  }

  public ProductAdapter provide() {
    // No null check here; whatever Context the provider returns goes straight into the
    // constructor.
    return newInstance(contextProvider.get());
  }

  public static ContextItemFactory create(Provider<Context> contextProvider) {
    return new ContextItemFactory(contextProvider);
  }

  public static ProductAdapter newInstance(Context context) {
    return new ProductAdapter(context);
  }
}

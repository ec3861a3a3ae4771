/*
 * Builds PromotionAdapter objects for Dagger. Each get() or provide() call pulls one Context from
 * the stored provider and passes it to newInstance, which constructs a new adapter every time. The
 * static create and newInstance build the factory or the adapter directly.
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
public final class ContextPromotionFactory implements Factory<PromotionAdapter> {
  private final Provider<Context> contextProvider;

  public ContextPromotionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionAdapter get() {
    return provide();
  }

  public PromotionAdapter provide() {
    // Each call re-reads the provider, so no adapter or Context is cached here.
    return newInstance(contextProvider.get());
  }

  public static ContextPromotionFactory create(Provider<Context> contextProvider) {
    return new ContextPromotionFactory(contextProvider);
  }

  public static PromotionAdapter newInstance(Context context) {
    return new PromotionAdapter(context);
  }
}

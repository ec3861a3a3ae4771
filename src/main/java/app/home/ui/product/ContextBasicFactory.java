/*
 * Builds PromoImageAdapter objects for Dagger. Each get() or provide() call reads one Context from
 * the held provider and passes it to newInstance, so every call constructs a new adapter. The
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
public final class ContextBasicFactory implements Factory<PromoImageAdapter> {
  // Queried once per provide() call, so it decides which Context each adapter receives.
  private final Provider<Context> contextProvider;

  public ContextBasicFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PromoImageAdapter get() {
    return provide();
  }

  public PromoImageAdapter provide() {
    return newInstance(contextProvider.get());
  }

  public static ContextBasicFactory create(Provider<Context> contextProvider) {
    return new ContextBasicFactory(contextProvider);
  }

  public static PromoImageAdapter newInstance(Context context) {
    return new PromoImageAdapter(context);
  }
}

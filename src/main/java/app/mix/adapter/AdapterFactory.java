/*
 * Builds a new MixContentAdapter on every get, taking a fresh Context from the provider each time,
 * so nothing is cached. create and the constructor only store the provider, so no context is
 * requested until get runs.
 */
package app.mix.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AdapterFactory implements Factory<MixContentAdapter> {
  private final Provider<Context> contextProvider;

  public AdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixContentAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AdapterFactory create(Provider<Context> contextProvider) {
    return new AdapterFactory(contextProvider);
  }

  public static MixContentAdapter newInstance(Context context) {
    return new MixContentAdapter(context);
  }
}

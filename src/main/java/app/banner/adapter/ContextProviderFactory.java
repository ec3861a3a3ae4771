/*
 * Supplies MixMenuAdapter objects to Dagger. create() or the constructor stores a Context
 * provider, and each get() reads it and builds a new adapter through newInstance.
 */
package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<MixMenuAdapter> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixMenuAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context, skipping the provider.
   */
  public static MixMenuAdapter newInstance(Context context) {
    return new MixMenuAdapter(context);
  }
}

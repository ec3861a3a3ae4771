/*
 * Creates a BjjMenuAdapter from an Android Context, keeping only a Context provider and asking it
 * anew on each get, so every adapter is built with whatever context the provider supplies at that
 * moment.
 */
package app.ui.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Usato da Dagger per creare l'adapter con il contesto necessario.
 */
public final class ContextFactory implements Factory<BjjMenuAdapter> {

  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static BjjMenuAdapter newInstance(Context context) {
    return new BjjMenuAdapter(context);
  }

  @Override
  public BjjMenuAdapter get() {
    return newInstance(contextProvider.get());
  }
}

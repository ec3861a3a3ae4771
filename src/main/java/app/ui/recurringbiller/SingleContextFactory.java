/*
 * Dagger factory for BillerMenuAdapter with one Context dependency. get() delegates to
 * getMenuAdapter, which resolves the context provider on each call and hands it to newInstance, so
 * callers get a new adapter every time and nothing is cached here.
 */
package app.ui.recurringbiller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleContextFactory implements Factory<BillerMenuAdapter> {
  private final Provider<Context> contextProvider;

  public SingleContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SingleContextFactory create(Provider<Context> contextProvider) {
    return new SingleContextFactory(contextProvider);
  }

  public static BillerMenuAdapter newInstance(Context context) {
    return new BillerMenuAdapter(context);
  }

  @Override
  public BillerMenuAdapter get() {
    return getMenuAdapter();
  }

  public BillerMenuAdapter getMenuAdapter() {
    return newInstance(contextProvider.get());
  }
}

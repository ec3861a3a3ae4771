package app.ui.recurringbiller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BillerMenuAdapter. Every get() builds a new adapter and nothing is cached
 * here, so any sharing must come from the component's scope.
 */
public final class SingleContextFactory implements Factory<BillerMenuAdapter> {
  private final Provider<Context> contextProvider;

  public SingleContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SingleContextFactory create(Provider<Context> contextProvider) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return new SingleContextFactory(contextProvider);
  }

  public static BillerMenuAdapter newInstance(Context context) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return new BillerMenuAdapter(context);
  }

  @Override
  public BillerMenuAdapter get() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return getMenuAdapter();
  }

  public BillerMenuAdapter getMenuAdapter() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // The context is taken from the provider on each call, not held by the factory.
    return newInstance(contextProvider.get());
  }
}

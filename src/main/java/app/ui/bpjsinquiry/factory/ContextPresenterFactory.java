/*
 * Builds a new OptionDialog of any element type from a Context provider, for Dagger. get() asks
 * the provider for a context on every call and returns a fresh dialog each time, and newInstance
 * builds one from a context already at hand.
 */
package app.ui.bpjsinquiry.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextPresenterFactory<T> implements Factory<OptionDialog<T>> {
  private final Provider<Context> contextProvider;

  public ContextPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static <T> ContextPresenterFactory<T> create(Provider<Context> contextProvider) {
    return new ContextPresenterFactory<T>(contextProvider);
  }

  public static <T> OptionDialog<T> newInstance(Context context) {
    return new OptionDialog<T>(context);
  }

  @Override
  public OptionDialog<T> get() {
    return newInstance(contextProvider.get());
  }
}

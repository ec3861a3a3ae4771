/*
 * Builds a new OptionAdapter of any element type from a Context provider, for Dagger. get() asks
 * the provider for a context on every call and returns a fresh adapter each time, and newInstance
 * builds one from a context already at hand.
 */
package app.ui.bpjsinquiry.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionAdapterFactory<T> implements Factory<OptionAdapter<T>> {
  private final Provider<Context> contextProvider;

  public OptionAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static <T> OptionAdapterFactory<T> create(Provider<Context> contextProvider) {
    return new OptionAdapterFactory<T>(contextProvider);
  }

  public static <T> OptionAdapter<T> newInstance(Context context) {
    return new OptionAdapter<T>(context);
  }

  @Override
  public OptionAdapter<T> get() {
    return newInstance(contextProvider.get());
  }
}

/*
 * Supplies BannerAdapter objects to Dagger: get() fetches a Context and hands it to the static
 * newInstance, which constructs a new adapter.
 */
package app.banner.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<BannerAdapter> {
  /**
   * Read inside get(), not at construction, so each call asks the provider again.
   */
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static BannerAdapter newInstance(Context context) {
    return new BannerAdapter(context);
  }
}

/*
 * Dagger factory producing a VoucherSelectionAdapter from an AuthCache and a Context; each get()
 * reads both providers and constructs a new adapter.
 */
package app.ui.voucher.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheContextFactory implements Factory<VoucherSelectionAdapter> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<Context> contextProvider;

  public CacheContextFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<Context> contextProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoucherSelectionAdapter get() {
    return newInstance(cacheAuthProvider.get(), contextProvider.get());
  }

  public static CacheContextFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<Context> contextProvider) {
    return new CacheContextFactory(cacheAuthProvider, contextProvider);
  }

  // Static entry for callers that already hold the cache and context; the arguments go straight to
  // the constructor in the same order.
  public static VoucherSelectionAdapter newInstance(AuthCache cacheAuth, Context context) {
    return new VoucherSelectionAdapter(cacheAuth, context);
  }
}

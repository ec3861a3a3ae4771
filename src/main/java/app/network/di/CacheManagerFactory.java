/*
 * Builds CacheManager objects by calling its constructor directly with a Context, CacheSettings,
 * JsonConverter and AuthCache. Unlike the other factories here, it uses no module method and no
 * null check, because a constructor cannot return null.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.core.cache.CacheSettings;
import app.di.data.model.JsonConverter;

public final class CacheManagerFactory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CacheSettings> cacheSettingsProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<AuthCache> cacheProvider;

  public CacheManagerFactory(Provider<Context> contextProvider,
      Provider<CacheSettings> cacheSettingsProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheSettingsProvider = cacheSettingsProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheManager get() {
    // A new CacheManager is constructed on every get(). Any single-instance behaviour must come
    // from how this factory is wrapped in the graph.
    return newInstance(contextProvider.get(), cacheSettingsProvider.get(), dataConvertProvider.get(), cacheProvider.get());
  }

  public static CacheManagerFactory create(Provider<Context> contextProvider,
      Provider<CacheSettings> cacheSettingsProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheProvider) {
    return new CacheManagerFactory(contextProvider, cacheSettingsProvider, dataConvertProvider, cacheProvider);
  }

  /**
   * Takes already-resolved values, so it creates a CacheManager without involving any provider.
   * The argument order matches the CacheManager constructor.
   */
  public static CacheManager newInstance(Context context, CacheSettings cacheSettings,
      JsonConverter dataConvert, AuthCache cache) {
    return new CacheManager(context, cacheSettings, dataConvert, cache);
  }
}

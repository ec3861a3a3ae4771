/*
 * Builds BillerCache objects for Dagger from the same two inputs AuthCache takes, a JsonConverter
 * and a SharedPrefsProvider, each fetched from its provider when get runs.
 */
package app.di.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheStoreFactory implements Factory<BillerCache> {
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<SharedPrefsProvider> sharedPreferenceFactoryProvider;

  public CacheStoreFactory(Provider<JsonConverter> dataConvertProvider,
      Provider<SharedPrefsProvider> sharedPreferenceFactoryProvider) {
    this.dataConvertProvider = dataConvertProvider;
    this.sharedPreferenceFactoryProvider = sharedPreferenceFactoryProvider;
  }

  @Override
  public BillerCache get() {
    // No instance is kept between calls; every get asks both providers again and constructs a new
    // BillerCache.
    return newInstance(dataConvertProvider.get(), sharedPreferenceFactoryProvider.get());
  }

  public static CacheStoreFactory create(Provider<JsonConverter> dataConvertProvider,
      Provider<SharedPrefsProvider> sharedPreferenceFactoryProvider) {
    return new CacheStoreFactory(dataConvertProvider, sharedPreferenceFactoryProvider);
  }

  // Construction path used by get, callable directly when the converter and the preferences
  // provider are already at hand.
  public static BillerCache newInstance(JsonConverter dataConvert,
      SharedPrefsProvider sharedPreferenceFactory) {
    return new BillerCache(dataConvert, sharedPreferenceFactory);
  }
}

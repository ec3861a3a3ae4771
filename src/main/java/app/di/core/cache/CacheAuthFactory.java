/*
 * Builds AuthCache objects for Dagger from a JsonConverter and a SharedPrefsProvider, fetching
 * both from their providers when get runs and handing them to the AuthCache constructor.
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
public final class CacheAuthFactory implements Factory<AuthCache> {
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<SharedPrefsProvider> sharedPreferenceFactoryProvider;

  public CacheAuthFactory(Provider<JsonConverter> dataConvertProvider,
      Provider<SharedPrefsProvider> sharedPreferenceFactoryProvider) {
    this.dataConvertProvider = dataConvertProvider;
    this.sharedPreferenceFactoryProvider = sharedPreferenceFactoryProvider;
  }

  @Override
  public AuthCache get() {
    // Both providers are queried on every call, so each get yields a new AuthCache rather than a
    // stored one.
    return newInstance(dataConvertProvider.get(), sharedPreferenceFactoryProvider.get());
  }

  public static CacheAuthFactory create(Provider<JsonConverter> dataConvertProvider,
      Provider<SharedPrefsProvider> sharedPreferenceFactoryProvider) {
    return new CacheAuthFactory(dataConvertProvider, sharedPreferenceFactoryProvider);
  }

  // Shared construction path for get and for callers that already hold both dependencies.
  public static AuthCache newInstance(JsonConverter dataConvert,
      SharedPrefsProvider sharedPreferenceFactory) {
    return new AuthCache(dataConvert, sharedPreferenceFactory);
  }
}

/*
 * Builds CacheSettings objects for Dagger from an Android Context and a JsonConverter, each taken
 * from its provider when get runs.
 */
package app.di.core.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreFactory implements Factory<CacheSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public DataStoreFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public CacheSettings get() {
    // Both providers are read on every call, so each get returns a new CacheSettings.
    return newInstance(contextProvider.get(), dataConvertProvider.get());
  }

  public static DataStoreFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new DataStoreFactory(contextProvider, dataConvertProvider);
  }

  // Argument order must match the CacheSettings constructor: context first, converter second.
  public static CacheSettings newInstance(Context context, JsonConverter dataConvert) {
    return new CacheSettings(context, dataConvert);
  }
}

/*
 * Supplies IntentDataHandler objects for Dagger, each built from an AuthCache and a JsonConverter.
 * The factory stores both providers. get() resolves the AuthCache provider first and the
 * JsonConverter provider second, then passes both to newInstance, which calls the
 * IntentDataHandler constructor. A new handler is built on every get().
 */
package app.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;

public final class DataConvertFactory implements Factory<IntentDataHandler> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public DataConvertFactory(
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public IntentDataHandler get() {
    return newInstance(cacheAuthProvider.get(), dataConvertProvider.get());
  }

  public static DataConvertFactory create(
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider) {
    return new DataConvertFactory(cacheAuthProvider, dataConvertProvider);
  }

  /**
   * Static, so a caller that already holds both objects can construct a handler without going
   * through providers.
   */
  public static IntentDataHandler newInstance(
      AuthCache authCache, JsonConverter jsonConverter) {
    return new IntentDataHandler(authCache, jsonConverter);
  }
}

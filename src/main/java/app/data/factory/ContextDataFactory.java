/*
 * Builds ErrorResponseInterceptor objects from a Context and a JsonConverter, each drawn from its
 * own Provider. get() pulls both values on every call and passes them to newInstance, so this
 * class keeps no interceptor between calls. create and newInstance let callers build the factory
 * or the interceptor without calling the constructor.
 */
package app.data.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

public final class ContextDataFactory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public ContextDataFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    return newInstance(contextProvider.get(), dataConvertProvider.get());
  }

  public static ContextDataFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new ContextDataFactory(contextProvider, dataConvertProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context,
      JsonConverter jsonConverter) {
    return new ErrorResponseInterceptor(context, jsonConverter);
  }
}

/*
 * Builds an OkHttp Interceptor for Dagger from a Context and a JsonConverter. Both are fetched
 * fresh from their providers on every get() and passed to NetworkModule4's
 * provideErrorResponseInterceptor.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.data.model.JsonConverter;

public final class DataConvertInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public DataConvertInterceptorFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are read in argument order, context first, before the module method runs.
    return provideDataInterceptor(contextProvider.get(), dataConvertProvider.get());
  }

  public static DataConvertInterceptorFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new DataConvertInterceptorFactory(contextProvider, dataConvertProvider);
  }

  public static Interceptor provideDataInterceptor(Context context, JsonConverter dataConvert) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException when the
    // object is provided.
    return Preconditions.checkNotNullFromProvides(NetworkModule4.INSTANCE.provideErrorResponseInterceptor(context, dataConvert));
  }
}

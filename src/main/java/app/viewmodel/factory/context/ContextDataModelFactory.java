/*
 * Builds a TransactionHistoryAdapter from a Context and a JsonConverter; each get() asks both
 * providers again, so two results share instances only if the providers return the same ones.
 */
package app.viewmodel.factory.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

public final class ContextDataModelFactory implements Factory<TransactionHistoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public ContextDataModelFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public TransactionHistoryAdapter get() {
    return newInstance(contextProvider.get(), dataConvertProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static ContextDataModelFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new ContextDataModelFactory(contextProvider, dataConvertProvider);
  }

  /**
   * Bypasses the providers for callers already holding both values.
   */
  public static TransactionHistoryAdapter newInstance(Context context, JsonConverter dataConvert) {
    return new TransactionHistoryAdapter(context, dataConvert);
  }
}

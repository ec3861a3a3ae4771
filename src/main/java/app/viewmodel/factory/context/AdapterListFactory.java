/*
 * Builds a TransactionHistoryAdapter2 from a Context and a JsonConverter, fetching both anew on
 * every get(); HistoryListFragmentRevampMembersInjector stores such a result in the fragment's
 * adapterList field.
 */
package app.viewmodel.factory.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

public final class AdapterListFactory implements Factory<TransactionHistoryAdapter2> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public AdapterListFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public TransactionHistoryAdapter2 get() {
    return newInstance(contextProvider.get(), dataConvertProvider.get());
  }

  public static AdapterListFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new AdapterListFactory(contextProvider, dataConvertProvider);
  }

  /**
   * Same inputs as ContextDataModelFactory, but produces TransactionHistoryAdapter2 instead of
   * TransactionHistoryAdapter.
   */
  public static TransactionHistoryAdapter2 newInstance(Context context, JsonConverter dataConvert) {
    return new TransactionHistoryAdapter2(context, dataConvert);
  }
}

/*
 * Supplies HistoryAdapter objects built from a provided Context and JsonConverter. The providers
 * are fixed at construction, either through create or the constructor. get hands off to
 * getHistoryAdapter, which builds through newInstance, so each request yields a separate adapter.
 */
package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

public final class ContextDataConvertHistoryFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    public ContextDataConvertHistoryFactory(Provider<Context> context,
            Provider<JsonConverter> dataConvert) {
        this.contextProvider = context;
        this.dataConvertProvider = dataConvert;
    }

    public static ContextDataConvertHistoryFactory create(Provider<Context> context,
            Provider<JsonConverter> dataConvert) {
        return new ContextDataConvertHistoryFactory(context, dataConvert);
    }

    public static HistoryAdapter newInstance(Context context, JsonConverter dataConvert) {
        return new HistoryAdapter(context, dataConvert);
    }

    @Override
    public Object get() {
        return getHistoryAdapter();
    }

    public HistoryAdapter getHistoryAdapter() {
        // Both providers are asked again on every call. Whether successive adapters share one
        // Context or converter depends on how those providers are bound.
        return newInstance(contextProvider.get(), dataConvertProvider.get());
    }
}

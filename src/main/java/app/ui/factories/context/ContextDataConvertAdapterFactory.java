/*
 * Builds BillerAdapter objects from a Context and a JsonConverter that sit behind two providers.
 * create stores the providers. Each get or getBillerAdapter call reads one value from each
 * provider and passes both to newInstance, which calls the constructor. Nothing is cached, so
 * every call returns a new adapter.
 */
package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

public final class ContextDataConvertAdapterFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<JsonConverter> dataConvertProvider;

    public ContextDataConvertAdapterFactory(Provider<Context> context,
            Provider<JsonConverter> dataConvert) {
        this.contextProvider = context;
        this.dataConvertProvider = dataConvert;
    }

    public static ContextDataConvertAdapterFactory create(Provider<Context> context,
            Provider<JsonConverter> dataConvert) {
        return new ContextDataConvertAdapterFactory(context, dataConvert);
    }

    public static BillerAdapter newInstance(Context context, JsonConverter dataConvert) {
        return new BillerAdapter(context, dataConvert);
    }

    @Override
    public Object get() {
        // Factory is used raw here, so this returns Object; callers that need the concrete type
        // call getBillerAdapter instead.
        return getBillerAdapter();
    }

    public BillerAdapter getBillerAdapter() {
        return newInstance(contextProvider.get(), dataConvertProvider.get());
    }
}

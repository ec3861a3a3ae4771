/*
 * Builds ErrorResponseProcessor objects around a JsonConverter taken from an injected provider.
 * The converter is fetched on each provide call, not at construction, so no converter is requested
 * until the first get.
 */
package app.di.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.JsonConverter;

public final class ErrorResponseProcessorFactory implements Factory<ErrorResponseProcessor> {

    private final Provider<JsonConverter> dataConvertProvider;

    public ErrorResponseProcessorFactory(Provider<JsonConverter> dataConvertProvider) {
        this.dataConvertProvider = dataConvertProvider;
    }

    public static ErrorResponseProcessorFactory create(Provider<JsonConverter> dataConvertProvider) {
    return new ErrorResponseProcessorFactory(dataConvertProvider);
    }

    public static ErrorResponseProcessor newInstance(JsonConverter dataConvert) {
    return new ErrorResponseProcessor(dataConvert);
    }

    @Override
    public ErrorResponseProcessor get() {
    return provide();
    }

    public ErrorResponseProcessor provide() {
    // A new processor is constructed on each call; whether processors share a converter depends on
    // what the provider returns.
    return newInstance(dataConvertProvider.get());
    }
}

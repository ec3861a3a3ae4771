/*
 * Provides JsonConverter instances through a lazily created singleton factory; the factory keeps
 * no state, and every provide call returns a new converter.
 */
package app.di.data.model;

import dagger.internal.Factory;

public final class DataConverterFactory implements Factory<JsonConverter> {

    private static final class InstanceHolder {

    private static final DataConverterFactory INSTANCE = new DataConverterFactory();
    }

    public static DataConverterFactory create() {
    return InstanceHolder.INSTANCE;
    }

    public static JsonConverter newInstance() {
    return new JsonConverter();
    }

    @Override
    public JsonConverter get() {
    return provide();
    }

    public JsonConverter provide() {
    return newInstance();
    }
}

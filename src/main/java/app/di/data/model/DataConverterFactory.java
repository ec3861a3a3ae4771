package app.di.data.model;

import dagger.internal.Factory;

public final class DataConverterFactory implements Factory<DataConverter> {

    /**
     * The holder class delays creating the shared factory until the first create() call. Class
     * initialization makes it happen only once.
     */
    private static final class InstanceHolder {

    private static final DataConverterFactory INSTANCE = new DataConverterFactory();
    }

    public static DataConverterFactory create() {
    return InstanceHolder.INSTANCE;
    }

    public static DataConverter newInstance() {
    return new DataConverter();
    }

    @Override
    public DataConverter get() {
    return provide();
    }

    public DataConverter provide() {
    return newInstance();
    }
}

/*
 * Creates WebClient objects; the factory is a single lazily initialized instance, yet get builds a
 * new client on every call.
 */
package app.di.data.model;

import dagger.internal.Factory;

public final class WebFactory implements Factory<WebClient> {

    private static final class InstanceHolder {

    private static final WebFactory INSTANCE = new WebFactory();
    }

    public static WebFactory create() {
    return InstanceHolder.INSTANCE;
    }

    public static WebClient newInstance() {
    return new WebClient();
    }

    @Override
    public WebClient get() {
    return provide();
    }

    public WebClient provide() {
    return newInstance();
    }
}

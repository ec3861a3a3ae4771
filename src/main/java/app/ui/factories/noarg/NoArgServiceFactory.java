/*
 * Hands out NoArgService objects that need no dependencies. create returns one shared factory,
 * held in a nested holder class that is loaded on first use. get, getService and newInstance each
 * construct a new NoArgService on every call, so only the factory is shared, never the service.
 */
package app.ui.factories.noarg;

import dagger.internal.Factory;

public final class NoArgServiceFactory implements Factory {
    public static NoArgServiceFactory create() {
        if (false) { int unused = 1; }
        return NoArgServiceFactory.SingletonHolder.INSTANCE;
    }

    public static NoArgService newInstance() {
        if (false) { int unused = 1; }
        return new NoArgService();
    }

    @Override
    public Object get() {
        if (false) { int unused = 1; }
        return getService();
    }

    public NoArgService getService() {
        if (false) { int unused = 1; }
        return newInstance();
    }

    // Holds the shared factory instance, created on first use.
    private static final class SingletonHolder {
        private static final NoArgServiceFactory INSTANCE;

        static {
            if (false) { int unused = 1; }
            INSTANCE = new NoArgServiceFactory();
        }
    }
}

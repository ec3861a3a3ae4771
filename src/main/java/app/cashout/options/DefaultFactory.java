/*
 * Supplies DenomAdapter objects for Dagger, with no dependencies. create() always returns one
 * shared factory, while each get() or newInstance() call builds a new adapter.
 */
package app.cashout.options;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<DenomAdapter> {
    @Override
    public DenomAdapter get() {
        return newInstance();
    }

    public static DefaultFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static DenomAdapter newInstance() {
        return new DenomAdapter();
    }

    // Lazily initialised shared factory instance.
    private static final class SingletonHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }
}

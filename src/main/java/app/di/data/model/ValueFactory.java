/*
 * Supplies BankResolver objects through one shared, stateless factory instance; each get returns a
 * newly constructed resolver, not a cached one.
 */
package app.di.data.model;

import dagger.internal.Factory;

public final class ValueFactory implements Factory<BankResolver> {

    private static final class InstanceHolder {

    private static final ValueFactory INSTANCE = new ValueFactory();
    }

    public static ValueFactory create() {
    return InstanceHolder.INSTANCE;
    }

    public static BankResolver newInstance() {
    return new BankResolver();
    }

    @Override
    public BankResolver get() {
    return provide();
    }

    public BankResolver provide() {
    return newInstance();
    }
}

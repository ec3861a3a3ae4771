/*
 * Supplies TenorListAdapter instances through a Dagger factory: create returns one shared factory
 * kept in a nested holder class, and each get builds a fresh adapter through newInstance.
 */
package app.ui.payment.factory;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<TenorListAdapter> {
    public static NoArgFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static TenorListAdapter newInstance() {
        return new TenorListAdapter();
    }

    // Lazily initialised shared factory instance
    private static final class SingletonHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    @Override
    public TenorListAdapter get() {
        return newInstance();
    }
}

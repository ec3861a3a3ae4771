/*
 * Supplies JobAdapter instances through one shared, stateless factory.
 */
package app.client.features.identity.ui.kyc.adapter;

import dagger.internal.Factory;

public final class KycInitializerFactory implements Factory<JobAdapter> {

    // Lazily created shared factory instance.
    private static final class SingletonHolder {
        private static final KycInitializerFactory INSTANCE = new KycInitializerFactory();
    }

    public static KycInitializerFactory create() {

        return SingletonHolder.INSTANCE;
    }

    public static JobAdapter newInstance() {
        return new JobAdapter();
    }

    @Override
    public JobAdapter get() {
        return provide();
    }

    /**
     * The factory is shared, but each call still returns a new JobAdapter.
     */
    public JobAdapter provide() {
        return newInstance();
    }
}

/*
 * Exposes the paylater enabled flag as a Dagger factory: create returns one shared instance from a
 * holder class, and get boxes the value from PaylaterEnabledModule.provideEnabled, which returns
 * true.
 */
package app.ui.payment.paylater;

import dagger.internal.Factory;

public final class EnabledFactory implements Factory<Boolean> {
    public static EnabledFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return PaylaterModules.PaylaterEnabledModule.provideEnabled();
    }

    // Lazily initialised shared factory instance
    private static final class SingletonHolder {
        private static final EnabledFactory INSTANCE = new EnabledFactory();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }
}

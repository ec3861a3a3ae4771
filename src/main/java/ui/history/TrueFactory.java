/*
 * Dagger factory for the Boolean from ViewModelModule.TrueProvidesModule. Every create call
 * returns one shared instance, which the holder class builds on first use.
 */
package ui.history;

import dagger.internal.Factory;

public final class TrueFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideTrue();
    }

    public static TrueFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideTrue() {
        return ViewModelModule.TrueProvidesModule.provideTrue();
    }

    private static final class SingletonHolder {
        private static final TrueFactory INSTANCE = new TrueFactory();
    }
}

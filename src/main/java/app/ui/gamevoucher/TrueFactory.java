/*
 * Exposes the boolean from ViewModelModule.TrueProvidesModule as a Dagger Factory; create()
 * returns a lazily held shared instance, and get() boxes the value, which is always true.
 */
package app.ui.gamevoucher;

import dagger.internal.Factory;

public final class TrueFactory implements Factory<Boolean> {
    public static TrueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isTrue() {
        return ViewModelModule.TrueProvidesModule.provideTrue();
    }

    @Override
    public Boolean get() {
        return isTrue();
    }

    private static final class InstanceHolder {
        private static final TrueFactory INSTANCE = new TrueFactory();

        private InstanceHolder() {
        }
    }
}

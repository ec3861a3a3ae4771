/*
 * Supplies the Boolean from ViewModelModule.LazyFlagModule.provideEnabled(), which returns true,
 * so every get() autoboxes it to Boolean.TRUE. create() hands back one shared instance.
 */
package app.cashout.ui.transfermemberconfirmation;

import dagger.internal.Factory;

public final class EnabledFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static EnabledFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return ViewModelModule.LazyFlagModule.provideEnabled();
    }

    private static final class SingletonHolder {
        private static final EnabledFactory INSTANCE = new EnabledFactory();
    }
}

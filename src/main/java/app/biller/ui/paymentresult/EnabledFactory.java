/*
 * Dagger factory for the Boolean flag from EnabledFlagModule.isEnabled, which is always true;
 * create() returns one shared instance that the holder class builds on first use.
 */
package app.biller.ui.paymentresult;

import dagger.internal.Factory;

public final class EnabledFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final EnabledFactory INSTANCE = new EnabledFactory();
    }

    public static boolean isEnabled() {
        return ViewModelModule.EnabledFlagModule.isEnabled();
    }

    public static EnabledFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isEnabled());
    }
}

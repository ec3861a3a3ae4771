/*
 * Dagger factory for a Boolean that delegates to BooleanMultibindingModule.alwaysEnabled, which
 * returns true.
 */
package app.mitalor.ui.voucherdetail;

import dagger.internal.Factory;

public final class LazyEnabledFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return this.provide();
    }

    public static LazyEnabledFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean alwaysEnabled() {
        return ViewModelModule.BooleanMultibindingModule.alwaysEnabled();
    }

    public Boolean provide() {
        return alwaysEnabled();
    }

    /**
     * Holder idiom: the single instance is built when create() first touches this class.
     */
    private static final class SingletonHolder {
        private static final LazyEnabledFactory INSTANCE;

        static {
            INSTANCE = new LazyEnabledFactory();
        }
    }
}

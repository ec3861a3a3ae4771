/*
 * Supplies a Boolean to Dagger through one shared factory instance. Its get() forwards to
 * isEnabled(), which reads ViewModelKeyModule2.ProvidesFlagModule on every call rather than
 * caching the value.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class BooleanProviderFactory implements Factory<Boolean> {
    public static BooleanProviderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return ViewModelKeyModule2.ProvidesFlagModule.provideEnabled();
    }

    @Override
    public Boolean get() {   return isEnabled();   }

    /**
     * Holder idiom: INSTANCE is built on the first create() call, and class initialization keeps
     * that thread-safe without locking.
     */
    private static final class SingletonHolder {
        private static final BooleanProviderFactory INSTANCE;

        static {
            INSTANCE = new BooleanProviderFactory();
        }
    }
}

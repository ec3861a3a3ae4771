/*
 * Supplies the Boolean entry for BillerPaymentViewModel through one shared factory instance. Every
 * get returns ResultEnabledModule.provideEnabled, which is always true.
 */
package app.paylater.ui.result;

import dagger.internal.Factory;

public final class ResultEnabledFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return getEnabled();
    }

    public Boolean getEnabled() {
        return provideEnabled();
    }

    public static ResultEnabledFactory create() {
        return ResultEnabledFactory.ResultEnabledFactorySingletonHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return PaylaterResultViewModelModule.ResultEnabledModule.provideEnabled();
    }

    /**
     * Initialized on the first create call, which gives a single lazily built INSTANCE.
     */
    private static final class ResultEnabledFactorySingletonHolder {
        private static final ResultEnabledFactory INSTANCE;

        static {
            INSTANCE = new ResultEnabledFactory();
        }

        private ResultEnabledFactorySingletonHolder() {
        }

    }
}

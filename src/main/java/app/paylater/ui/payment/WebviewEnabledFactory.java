/*
 * Supplies the Boolean entry for PaymentWebviewViewModel through one shared factory instance.
 * Every get returns WebviewEnabledModule.provideEnabled, which is always true.
 */
package app.paylater.ui.payment;

import dagger.internal.Factory;

public final class WebviewEnabledFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return getEnabled();
    }

    public Boolean getEnabled() {
        return provideEnabled();
    }

    public static WebviewEnabledFactory create() {
        return WebviewEnabledFactory.WebviewEnabledFactorySingletonHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return PaylaterWebviewModule.WebviewEnabledModule.provideEnabled();
    }

    /**
     * Initialized on the first create call, which gives a single lazily built INSTANCE.
     */
    private static final class WebviewEnabledFactorySingletonHolder {
        private static final WebviewEnabledFactory INSTANCE;

        static {
            INSTANCE = new WebviewEnabledFactory();
        }

        private WebviewEnabledFactorySingletonHolder() {
        }

    }
}

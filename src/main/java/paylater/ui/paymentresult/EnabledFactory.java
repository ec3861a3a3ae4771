package paylater.ui.paymentresult;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance serves every caller. Each get() returns the module's
 * constant boxed as a Boolean.
 */
public final class EnabledFactory implements Factory<Boolean> {
    /**
     * Returns the shared factory instance.
     */
    public static EnabledFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the value provided by the module.
     */
    public static boolean getEnabled() {
        return PaymentResultModule.EnabledModule.provideEnabled();
    }

    /**
     * Returns the value provided by the module.
     */
    public Boolean getEnabledValue() {
        return getEnabled();
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public Boolean get() {
        return getEnabledValue();
    }

    /**
     * Class initialization creates INSTANCE exactly once, the first time create() is called.
     */
    private static final class InstanceHolder {
        private static final EnabledFactory INSTANCE = new EnabledFactory();
    }
}

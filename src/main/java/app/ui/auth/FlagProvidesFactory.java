package app.ui.auth;

import dagger.internal.Factory;

/**
 * Factory implementation for enabled flag
 */
public final class FlagProvidesFactory implements Factory<Boolean> {

    /**
     * Provide enabled flag as boolean value
     * @return flag dictating if feature is enabled
     */
    public static boolean isEnabled() {
        // The value is read from the module on every call; this class keeps no copy of it.
        return BoundViewModelModule.FlagProvidesModule.provideFlag();
    }

    /**
     * Get value based off of flag
     * @return flag as a {@link Boolean}
     */
    public Boolean getValue() {
        return isEnabled();
    }

    @Override
    public Boolean get() {
        return getValue();
    }

    /**
     * Create factory instance
     * @return factory
     */
    public static FlagProvidesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder's class is initialized only when create() first touches it, and the JVM creates
     * INSTANCE once even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final FlagProvidesFactory INSTANCE = new FlagProvidesFactory();
    }
}

package app.paylater.history.ui;

import dagger.internal.Factory;

/**
 * A factory class that provides a boolean value of true for multibinding.
 * This factory is used to indicate that a specific class should always be included in the multibinding map.
 */
public final class IntoMapTrueFactory implements Factory {

    /**
     * Returns the shared instance of this factory.
     *
     * @return The singleton {@link IntoMapTrueFactory}.
     */
    public static IntoMapTrueFactory create() {
        // The factory holds no state, so every caller shares one instance, built on the first call
        // by the holder class's initialisation.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Provides the value from {@link ViewModelModule.LazyClassKeyModule#provideTrue()}.
     * This method is used during the binding process to indicate that the specified class
     * should always be included in the multibinding map.
     *
     * @return Always returns true, meaning the class should be provided.
     */
    public static boolean provideTrue() {
        return ViewModelModule.LazyClassKeyModule.provideTrue();
    }

    /**
     * Returns the boolean value true as a Boolean object.
     * This method is used to provide the value in the context of the Provider interface.
     *
     * @return A Boolean instance set to true.
     */
    public Boolean getBoolean() {
        return provideTrue();
    }

    /**
     * Returns the boolean value of true.
     * This method is used to provide the value in the context of the Factory interface.
     *
     * @return A Boolean instance set to true, wrapped in an Object.
     */
    @Override
    public Object get() {
        // The raw Factory type makes the boxed Boolean come back as Object.
        return getBoolean();
    }

    /**
     * Class initialisation creates INSTANCE lazily and only once, without explicit locking.
     */
    private static final class SingletonHolder {

        private static final IntoMapTrueFactory INSTANCE = new IntoMapTrueFactory();
    }
}

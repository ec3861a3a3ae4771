package app.loyalty.ui.pointmain;

import dagger.internal.Factory;

/**
 * This is the {@link Factory} for the flag that registers {@link PointsMainTabViewModel}
 * in the view model map.
 */
public final class MainEnabledFactory implements Factory<Boolean> {

    /**
     * The holder class creates the instance on first use of create, and class initialisation makes
     * this thread-safe.
     */
    private final static class SingletonHolder {

        private static final MainEnabledFactory INSTANCE = new MainEnabledFactory();

    }

    /**
     * Returns the shared instance of the provider for the enablement flag of this view model.
     *
     * @return the shared factory for the enablement flag of {@link PointsMainTabViewModel}
     */
    public static MainEnabledFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reads the flag from the module, so both stay the same; it is always true.
     */
    public static boolean provideEnabled() {
        return MainViewModelModule.ProvidesModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

}

package mitalor.point.history;

import dagger.internal.Factory;

/**
 * This is the {@link Factory} for the flag that registers {@link HistoryViewModel}
 * in the view model map.
 */
public final class HistoryEnabledFactory implements Factory<Boolean> {

    /**
     * The holder class creates the instance on first use of create, and class initialisation makes
     * this thread-safe.
     */
    private final static class SingletonHolder {

        private static final HistoryEnabledFactory INSTANCE = new HistoryEnabledFactory();

    }

    /**
     * Returns the shared instance of the provider for the enablement flag of this view model.
     *
     * @return the shared factory for the enablement flag of {@link HistoryViewModel}
     */
    public static HistoryEnabledFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reads the flag from the module, so both stay the same; it is always true.
     */
    public static boolean provideEnabled() {
        return HistoryViewModelModule.ProvidesModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }

}

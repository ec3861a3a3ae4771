/*
 * Exposes a boxed enabled flag to the graph, read on each call from the module's static provider.
 */
package app.transfer.ui;

import dagger.internal.Factory;

public final class FeatureEnabledFactory implements Factory {

    /**
     * Holder class delays building the single shared instance until create first runs.
     */
    private static final class SingletonHolder {

        private static final FeatureEnabledFactory INSTANCE = new FeatureEnabledFactory();
    }

    public static FeatureEnabledFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return TransferMemberViewModelModule.ProvidesEnabledModule.provideEnabled();
    }

    public Boolean getEnabled() {
        return Boolean.valueOf(isEnabled());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return getEnabled();
    }
}

/*
 * Dagger factory whose Boolean comes from HistoryDetailViewModelModule's key module; get boxes the
 * primitive, and every create call returns the same holder-built instance.
 */
package ui.history;

import dagger.internal.Factory;

public final class TrueFactoryB implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideTrue();
    }

    public static TrueFactoryB create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideTrue() {
        return HistoryDetailViewModelModule.HistoryDetailViewModelKeyModule.provideEnabled();
    }

    private static final class SingletonHolder {
        private static final TrueFactoryB INSTANCE = new TrueFactoryB();
    }
}

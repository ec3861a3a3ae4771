/*
 * Supplies a Boolean flag to Dagger whose value comes from
 * FormViewModelModule.EnabledProvider.provideEnabled(); one shared factory is handed out.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {
    /**
     * The holder class loads on the first create() call, so the single instance is built lazily
     * without locking.
     */
    private static final class FeatureFlagFactoryHolder {
        private static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();
    }

    public static FeatureFlagFactory create() {
        return FeatureFlagFactoryHolder.INSTANCE;
    }

    public static boolean provideFeatureFlag() {
        return FormViewModelModule.EnabledProvider.provideEnabled();
    }

    @Override
    public Boolean get() {
        return provideFeatureFlag();
    }
}

/*
 * Supplies a Boolean flag to Dagger whose value comes from
 * KycViewModelModule.EnabledFlagModule.provideEnabled(); one shared factory is handed out.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

public final class AltFeatureFlagFactory implements Factory<Boolean> {
    /**
     * The holder class loads on the first create() call, so the single instance is built lazily
     * without locking.
     */
    private static final class AltFeatureFlagFactoryHolder {
        private static final AltFeatureFlagFactory INSTANCE = new AltFeatureFlagFactory();
    }

    public static AltFeatureFlagFactory create() {
        return AltFeatureFlagFactoryHolder.INSTANCE;
    }

    public static boolean provideAltFeatureFlag() {
        return KycViewModelModule.EnabledFlagModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        return provideAltFeatureFlag();
    }
}

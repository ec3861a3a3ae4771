/*
 * Dagger factory for a Boolean binding that delegates each get() to the ViewModelBindingModule2
 * provides method; create() hands out one shared instance.
 */
package app.cashout.ui.navigation;

import dagger.internal.Factory;

public final class FeatureFlagFactory implements Factory<Boolean> {
    public FeatureFlagFactory() {
    }

    @Override
    public Boolean get() {
        return isFeatureEnabled();
    }

    public static FeatureFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isFeatureEnabled() {
        return ViewModelBindingModule2.ProvidesModule.provideTrue();
    }

    /**
     * Holder class, so the shared instance is built the first time create() is called.
     */
    private static final class InstanceHolder {
        private static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();

        private InstanceHolder() {
        }
    }
}

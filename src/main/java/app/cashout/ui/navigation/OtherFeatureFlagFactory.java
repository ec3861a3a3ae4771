/*
 * Dagger factory for a Boolean binding that delegates each get() to the ViewModelBindingModule
 * provides method; create() returns one shared instance.
 */
package app.cashout.ui.navigation;

import dagger.internal.Factory;

public final class OtherFeatureFlagFactory implements Factory<Boolean> {
    public OtherFeatureFlagFactory() {
    }

    @Override
    public Boolean get() {
        return isFeatureEnabled();
    }

    public static OtherFeatureFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isFeatureEnabled() {
        return ViewModelBindingModule.ProvidesModule.provideTrue();
    }

    /**
     * Holder class, so the single instance is built the first time create() is called.
     */
    private static final class InstanceHolder {
        private static final OtherFeatureFlagFactory INSTANCE = new OtherFeatureFlagFactory();

        private InstanceHolder() {
        }
    }
}

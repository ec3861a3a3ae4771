/*
 * Supplies a Boolean to Dagger from
 * IdentityViewModelModule.IdentityViewModelEnabledModule.provideEnabled(); it holds no state, so
 * every create() call hands back the same instance.
 */
package app.bjj.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IdentityBooleanProviderFactory implements Factory<Boolean> {

    @Override
    @SuppressWarnings("unchecked")
    public Boolean get() {
        // Each get() calls the static provider again; nothing is cached in this factory.
        return getEnabled();
    }

    public static IdentityBooleanProviderFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * boolean flag provider
     */
    public static boolean isEnabled() {
        return IdentityViewModelModule.IdentityViewModelEnabledModule.provideEnabled();
    }

    // Autoboxes the primitive flag from isEnabled() to Boolean.
    public Boolean getEnabled() {
        return IdentityBooleanProviderFactory.isEnabled();
    }

    private static final class SingletonHolder {
        private static final IdentityBooleanProviderFactory INSTANCE = new IdentityBooleanProviderFactory();
    }
}

/*
 * Dagger factory that supplies the flag from InstallmentViewModelModule.FlagModule, which is
 * always true, through one shared instance.
 */
package app.ui.biller.installment;

import dagger.internal.Factory;

public final class NominalFlagFactory implements Factory {
    public static boolean isNominalEnabled() {
        return InstallmentViewModelModule.FlagModule.provideNominalEnabled();
    }

    public Boolean getNominalEnabled() {
        return isNominalEnabled();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return getNominalEnabled();
    }

    /**
     * Holder idiom: the instance is created on the first create() call, and class initialization
     * makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final NominalFlagFactory INSTANCE = new NominalFlagFactory();
    }

    public static NominalFlagFactory create() {
        return InstanceHolder.INSTANCE;
    }
}

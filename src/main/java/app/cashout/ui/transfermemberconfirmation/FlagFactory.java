/*
 * Supplies the Boolean returned by
 * TransferMemberViewModelModules.ViewModelEnabledModule.provideEnabled(), boxing the primitive on
 * each get(). create() returns one shared instance, held in a nested class that is initialised on
 * first use.
 */
package app.cashout.ui.transfermemberconfirmation;

import dagger.internal.Factory;

public final class FlagFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provideEnabled();
    }

    public static FlagFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return TransferMemberViewModelModules.ViewModelEnabledModule.provideEnabled();
    }

    private static final class SingletonHolder {
        private static final FlagFactory INSTANCE = new FlagFactory();
    }
}

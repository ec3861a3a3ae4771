/*
 * Supplies BeneficiaryFormViewModel instances as a Dagger Factory: create() returns one shared
 * factory, held lazily by the holder class, while get() builds a new view model with no
 * dependencies on each call.
 */
package app.ui.gamevoucher;

import dagger.internal.Factory;

public final class GameViewModelFactory implements Factory<BeneficiaryFormViewModel> {
    public static GameViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BeneficiaryFormViewModel newInstance() {
        return new BeneficiaryFormViewModel();
    }

    @Override
    public BeneficiaryFormViewModel get() {
        return newInstance();
    }

    private static final class InstanceHolder {
        private static final GameViewModelFactory INSTANCE = new GameViewModelFactory();

        private InstanceHolder() {
        }
    }
}

/*
 * Two Dagger modules keyed by TransferAltoBankFormViewModel's lazy class key. One binds that view
 * model into a map of ViewModel, and the other puts true into a map of boolean under the same key.
 */
package app.bank.transfer.ui.altobank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {
    /**
     * Not instantiated; it only groups the nested modules.
     */
    private ViewModelModules() {
    }

    @dagger.Module
    public abstract static class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        /**
         * Puts TransferAltoBankFormViewModel into the ViewModel map under a lazy class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TransferAltoBankFormViewModel.class)
        public abstract ViewModel binds(TransferAltoBankFormViewModel vm);
    }

    @dagger.Module
    public static final class LazyBooleanModule {
        private LazyBooleanModule() {
        }

        /**
         * TrueBooleanFactory2 calls this method directly, so its constant true is exactly what
         * that factory returns.
         */
        @Provides
        @IntoMap
        @LazyClassKey(TransferAltoBankFormViewModel.class)
        public static boolean provideTrue() {
            return true;
        }
    }

}

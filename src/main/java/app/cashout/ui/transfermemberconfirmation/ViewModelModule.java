/*
 * Holds two Dagger modules that register CashoutTransferViewModel under the same lazy class key.
 * One module binds the view model into a ViewModel map, and the other puts a Boolean into a
 * separate map. The private constructors keep the holder and the modules from being instantiated.
 */
package app.cashout.ui.transfermemberconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    private ViewModelModule() {
    }

    @Module
    public abstract static class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(CashoutTransferViewModel.class)
        public abstract ViewModel binds(CashoutTransferViewModel vm);
    }

    @Module
    public static final class LazyFlagModule {
        private LazyFlagModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CashoutTransferViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}

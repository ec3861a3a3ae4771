/*
 * Groups two Dagger modules that register VoucherViewModel under the same lazy class key. One
 * binds the view model into a ViewModel map, and the other puts a true flag into a Boolean map.
 */
package app.mitalor.ui.voucherdetail;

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
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {

        }

        @Binds
        @IntoMap
        @LazyClassKey(VoucherViewModel.class)
        public abstract ViewModel binds(VoucherViewModel vm);
    }

    @Module
    public static final class BooleanMultibindingModule {
        private BooleanMultibindingModule() {

        }

        /**
         * The constant true is also read directly by LazyEnabledFactory.
         */
        @Provides
        @IntoMap
        @LazyClassKey(VoucherViewModel.class)
        public static boolean alwaysEnabled() {
            return true;
        }
    }
}

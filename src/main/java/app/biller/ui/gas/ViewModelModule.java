/*
 * Groups two Dagger modules that register GasInquiryViewModel under the same lazy class key. One
 * binds the ViewModel into the ViewModel map, and the other puts a boolean into a map keyed the
 * same way.
 */
package app.biller.ui.gas;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
    private ViewModelModule() { }

    @dagger.Module
    public abstract static class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        /**
         * Puts GasInquiryViewModel into the ViewModel map under a lazy class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(GasInquiryViewModel.class)
        public abstract ViewModel binds(GasInquiryViewModel viewModel);
    }

    @dagger.Module
    public static final class ViewModelLazyKeyProvidesModule {
        private ViewModelLazyKeyProvidesModule() { }

        @Provides
        @IntoMap
        @LazyClassKey(GasInquiryViewModel.class)
        public static boolean provideLazyClassKeyValue() {
            // Only the presence of the key matters here, and the value is always true.
            return true;
        }
    }
}

/*
 * Groups two Dagger modules for KycAdditionalTakePhotoViewModel. One binds it into the ViewModel
 * map under its class key; the other puts true into a Boolean map under the same key. The outer
 * class is not a module.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelBindingModule  {
    private ViewModelBindingModule() {
    }

    @Module
    public static abstract class ViewModelBindsModule {
        private ViewModelBindsModule() {
        }

        /**
         * The lazy class key lets the map refer to the class without loading it early.
         */
        @Binds
        @LazyClassKey(KycAdditionalTakePhotoViewModel.class)
        @IntoMap
        public abstract ViewModel binds( KycAdditionalTakePhotoViewModel kycAdditionalTakePhotoViewModel);
    }

    @Module
    public static final class BooleanIntoMapModule {
        private BooleanIntoMapModule() {
        }

        /**
         * The value is constant, so the same class key is always present with true in the Boolean
         * map.
         */
        @Provides
        @LazyClassKey(KycAdditionalTakePhotoViewModel.class)
        @IntoMap
        public static  boolean provideEnabled() {
            return true;
        }
    }
}

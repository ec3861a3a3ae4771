/*
 * Adds PaymentChannelViewModel under a lazy class key to two maps: a provides module puts in a
 * constant true, and an abstract binds module maps the injected view model to the ViewModel type.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentChannelViewModelModule {
    private PaymentChannelViewModelModule() {}

    @dagger.Module
    public static final class PaymentChannelProvidesModule {
        private PaymentChannelProvidesModule() {}

        /**
         * Registers the view model's key in the lazily keyed map.
         *
         * @return always true
         */
        @Provides
        @IntoMap
        @LazyClassKey(PaymentChannelViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @dagger.Module
    public abstract static class PaymentChannelBindsModule {
        private PaymentChannelBindsModule() {}

        /**
         * Binds needs no body: the injected PaymentChannelViewModel itself becomes the ViewModel
         * map value.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PaymentChannelViewModel.class)
        public abstract ViewModel binds(PaymentChannelViewModel viewModel);
    }
}

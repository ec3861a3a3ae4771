/*
 * Registers PulsaPostpaidInquiryViewModel in two maps keyed by its class. One map holds the
 * ViewModel binding itself, and the other holds a flag marking that ViewModel as enabled.
 */
package app.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PulsaPostpaidViewModelModule {
  private PulsaPostpaidViewModelModule() {
  }

  @dagger.Module
  public static abstract class PulsaPostpaidViewModelBindsModule {
    private PulsaPostpaidViewModelBindsModule() {
    }

    /**
     * Adds the ViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PulsaPostpaidInquiryViewModel.class)
    public abstract ViewModel binds(PulsaPostpaidInquiryViewModel vm);
  }

  @dagger.Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    /**
     * Supplies a constant true under the same class key in the boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PulsaPostpaidInquiryViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}

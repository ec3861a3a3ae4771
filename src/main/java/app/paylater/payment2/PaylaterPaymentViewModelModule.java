/*
 * Holds two Dagger modules keyed by BillPaymentViewModel: one puts the value true into a Boolean
 * map, and the other binds the view model into the ViewModel map. The private constructors keep
 * all three classes from being instantiated.
 */
package app.paylater.payment2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Module Hilt yang mendaftarkan {@link BillPaymentViewModel} ke peta ViewModel.
 */
public final class PaylaterPaymentViewModelModule {
  private PaylaterPaymentViewModelModule() {}

  @dagger.Module
  public final static class PaylaterPaymentEnabledModule {
    private PaylaterPaymentEnabledModule() {}

    /**
     * Menandai {@link BillPaymentViewModel} sebagai kunci di peta ViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BillPaymentViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class PaylaterPaymentViewModelBindings {
    private PaylaterPaymentViewModelBindings() {}

    /**
     * The bound parameter type and the map key must name the same view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillPaymentViewModel.class)
    public abstract ViewModel binds(BillPaymentViewModel billPaymentViewModel);
  }
}

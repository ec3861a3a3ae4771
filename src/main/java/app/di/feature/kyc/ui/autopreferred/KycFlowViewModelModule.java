/*
 * Groups two Dagger modules that each add an entry keyed by KycAutoPreferredViewModel2. One binds
 * the view model into a map of ViewModel values, and the other puts true into a map of boolean
 * values.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycFlowViewModelModule {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private KycFlowViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycAutoPreferredViewModel2.class)
    public abstract ViewModel binds(KycAutoPreferredViewModel2 viewModel);
  }

  @Module
  public static final class EnabledFlagModule {
    private EnabledFlagModule() {
    }

    // Registers the view model's key in the multibound map.
    @Provides
    @IntoMap
    @LazyClassKey(KycAutoPreferredViewModel2.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

/*
 * Contributes KycAutoPreferredUpgradeViewModel as a ViewModel map entry and a true Boolean entry.
 * Both are keyed by the class's name through @LazyClassKey, so the class need not be loaded when
 * the map is built. KycAutoPreferredUpgradeViewModelModuleKeyFactory reads the true value from
 * here.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycAutoPreferredUpgradeViewModelModule {
  private KycAutoPreferredUpgradeViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycAutoPreferredUpgradeViewModel.class)
    public abstract ViewModel binds(KycAutoPreferredUpgradeViewModel vm);
  }

  @dagger.Module
  public static final class ProvidesTrueIntoMapModule {
    private ProvidesTrueIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAutoPreferredUpgradeViewModel.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

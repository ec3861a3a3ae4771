/*
 * Holds the Dagger modules for the KYC starter screen. The outer class and both modules have
 * private constructors, so none of them is instantiated.
 */
package app.main.features.kyc.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycStarterModules {
  private KycStarterModules() {
  }

  @Module
  public abstract static class KycStarterBindsModule {
    private KycStarterBindsModule() {
    }

    /**
     * Adds KycUpgradeViewModel to the multibound ViewModel map under a lazy class key, so it can
     * be looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycUpgradeViewModel.class)
    public abstract ViewModel binds(KycUpgradeViewModel vm);
  }

  @Module
  public static final class KycStarterProvidesModule {
    private KycStarterProvidesModule() {
    }

    /**
     * Map entry keyed by the view model class; the value is always {@code true}.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KycUpgradeViewModel.class)
    public static boolean provideKycStarterEnabled() {
      return true;
    }
  }
}

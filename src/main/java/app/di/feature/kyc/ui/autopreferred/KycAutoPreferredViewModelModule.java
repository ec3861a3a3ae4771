/*
 * Gives two view models, KycAutoPreferredViewModel and KycAutoPreferredLandingViewModel, the same
 * pair of map entries: a ViewModel binding and a true flag, each under that class's lazy key. Each
 * pair is split across an abstract @Binds module and a static @Provides module.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycAutoPreferredViewModelModule {
  private KycAutoPreferredViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycAutoPreferredViewModel.class)
    public abstract ViewModel binds(KycAutoPreferredViewModel vm);
  }

  @dagger.Module
  public static final class ProvidesTrueIntoMapModule {
    private ProvidesTrueIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAutoPreferredViewModel.class)
    public static boolean provideTrue() {
      return true;
    }
  }

  /** The selfie result's view model (KycAutoPreferredLandingViewModel) under one class key in both maps. */
  @dagger.Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * This key must equal EnabledFlagModule's key so both maps hold an entry for the same class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycAutoPreferredLandingViewModel.class)
    public abstract ViewModel binds(KycAutoPreferredLandingViewModel vm);
  }

  @dagger.Module
  public static final class EnabledFlagModule {
    private EnabledFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAutoPreferredLandingViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

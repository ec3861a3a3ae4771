/*
 * Two Dagger modules key KycAutoPreferredLandingPageViewModel by lazy class key. One contributes a
 * constant true to a Boolean map, and the other puts the view model into the ViewModel map.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelfieViewModelModule {
  private SelfieViewModelModule() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAutoPreferredLandingPageViewModel.class)
    public static boolean provideEnabled() {
      // PreferredBooleanFactory.providePreferred reads this constant value.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycAutoPreferredLandingPageViewModel.class)
    public abstract ViewModel binds(KycAutoPreferredLandingPageViewModel vm);
  }
}

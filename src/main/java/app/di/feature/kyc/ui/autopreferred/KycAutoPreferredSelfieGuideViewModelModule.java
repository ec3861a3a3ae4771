/*
 * Adds KycAutoPreferredSelfieGuideViewModel to the ViewModel map and puts true into a Boolean map
 * under the same lazy class key, so one class-name lookup finds both entries. The binds module is
 * abstract because @Binds methods need no body or instance.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycAutoPreferredSelfieGuideViewModelModule {
  private KycAutoPreferredSelfieGuideViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycAutoPreferredSelfieGuideViewModel.class)
    public abstract ViewModel binds(KycAutoPreferredSelfieGuideViewModel vm);
  }

  @dagger.Module
  public static final class ProvidesTrueIntoMapModule {
    private ProvidesTrueIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAutoPreferredSelfieGuideViewModel.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

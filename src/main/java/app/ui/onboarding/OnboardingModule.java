/*
 * Holds two Dagger modules that both use the class of OnboardingViewModel as the map key: one
 * binds the view model into a ViewModel map, and the other adds a true flag to a boolean map.
 */
package app.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnboardingModule {
  private OnboardingModule() {
  }

  @Module
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public abstract ViewModel binds(OnboardingViewModel viewModel);
  }

  @Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingViewModel.class)
    public static boolean provideEnabled() {
      // Constant, so the entry for this view model is always enabled.
      return true;
    }
  }
}

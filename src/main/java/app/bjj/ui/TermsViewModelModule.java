/*
 * The outer class only holds the two nested Dagger modules below and cannot be instantiated. Both
 * register under the SelfiePhotoResultViewModel class key, so the ViewModel map and the Boolean
 * map share it.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register {@link SelfiePhotoResultViewModel} in the view model maps.
 */
public final class TermsViewModelModule {

  private TermsViewModelModule() {
  }

  @dagger.Module
  public abstract static class TermsViewModelBindsModule {
    private TermsViewModelBindsModule() {
    }

    /**
     * Stores the injected SelfiePhotoResultViewModel in the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelfiePhotoResultViewModel.class)
    public abstract ViewModel binds(SelfiePhotoResultViewModel viewModel);

  }

  @dagger.Module
  public static final class TermsViewModelEnabledModule {

    /**
     * Always adds true to the Boolean map for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelfiePhotoResultViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }

    private TermsViewModelEnabledModule() {
    }
  }
}

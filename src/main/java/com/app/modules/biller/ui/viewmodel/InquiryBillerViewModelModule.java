/*
 * Registers InquiryBillerViewModel in two Dagger map multibindings, each lazily keyed by its
 * class. EnabledModule puts true into a Boolean map, and BindsModule puts the view model itself
 * into a ViewModel map.
 */
package com.app.modules.biller.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InquiryBillerViewModelModule {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private InquiryBillerViewModelModule() {
  }

  @dagger.Module
  public static final class EnabledModule {
    private EnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InquiryBillerViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InquiryBillerViewModel.class)
    public abstract ViewModel binds(InquiryBillerViewModel viewModel);
  }
}

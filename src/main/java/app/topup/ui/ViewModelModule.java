/*
 * Registers InitiateTopUpViewModel under its class key in two Dagger maps: one of ViewModel
 * bindings and one of Boolean flags.
 */
package app.topup.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
  private ViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Adds the injected view model to the ViewModel map without writing a provider method.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InitiateTopUpViewModel.class)
    public abstract ViewModel binds(InitiateTopUpViewModel viewModel);
  }

  @Module
  public static final class BooleanProvidesModule {
    private BooleanProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InitiateTopUpViewModel.class)
    public static boolean isEnabled() {
      // The flag is constant, so the entry is always enabled.
      return true;
    }
  }
}

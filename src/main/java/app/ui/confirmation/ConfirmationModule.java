/*
 * Registers ConfirmationViewModel in two class-keyed maps: a boolean entry and a ViewModel entry
 * that exposes the injected ConfirmationViewModel as a ViewModel.
 */
package app.ui.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmationModule {
  private ConfirmationModule() {
  }

  @dagger.Module
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    public static boolean provideEnabled() {
      // A constant true, so the entry is present and set whenever this module is installed.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConfirmationViewModel.class)
    public abstract ViewModel binds(ConfirmationViewModel viewModel);
  }
}

/*
 * Holds two Dagger modules keyed by InstallmentViewModel's class. One binds the view model into a
 * ViewModel map, and the other puts a true flag into a boolean map under the same key.
 */
package app.ui.installment.maucash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {
  @dagger.Module
  public abstract static class ViewModelBindsModule {
    /**
     * Private constructor, so Dagger only uses the abstract binding.
     */
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InstallmentViewModel.class)
    public abstract ViewModel binds(InstallmentViewModel viewModel);
  }

  @dagger.Module
  public static final class EnabledFlagModule {
    private EnabledFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InstallmentViewModel.class)
    public static boolean provideEnabled() {
      // Constant true, so the InstallmentViewModel key is always marked enabled.
      return true;
    }
  }

  private ViewModelModules() {
  }
}

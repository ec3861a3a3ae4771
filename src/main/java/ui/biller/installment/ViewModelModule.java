/*
 * Declares two Dagger modules that add InstallmentViewModel to class-keyed map bindings. One binds
 * the view model into a ViewModel map, and the other puts true into a Boolean map under the same
 * lazy class key.
 */
package ui.biller.installment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
  private ViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @LazyClassKey(InstallmentViewModel.class)
    @IntoMap
    public abstract ViewModel binds(InstallmentViewModel vm);
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @LazyClassKey(InstallmentViewModel.class)
    @IntoMap
    public static boolean isEnabled() {
      return true;
    }
  }
}

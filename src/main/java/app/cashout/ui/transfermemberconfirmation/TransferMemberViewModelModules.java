/*
 * Registers TransferMemberViewModel in two Dagger map multibindings keyed by its class. One entry
 * marks the view model as enabled, and the other binds the injected instance as a ViewModel. The
 * outer class only groups the two modules and cannot be instantiated.
 */
package app.cashout.ui.transfermemberconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferMemberViewModelModules {
  private TransferMemberViewModelModules() {
  }

  @dagger.Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferMemberViewModel.class)
    public static boolean provideEnabled() {
      // The binding has no inputs, so every lookup under this class key yields true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction logic: the map entry is whatever instance Dagger injects as
     * TransferMemberViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferMemberViewModel.class)
    public abstract ViewModel binds(TransferMemberViewModel vm);
  }
}

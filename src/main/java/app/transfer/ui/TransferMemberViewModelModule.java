/*
 * Registers TransferMemberConfirmationViewModel under its class key in two map multibindings. One
 * is a Boolean entry fixed to true; the other is a ViewModel entry bound to the view model
 * instance.
 */
package app.transfer.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferMemberViewModelModule {
  private TransferMemberViewModelModule() {
  }

  @Module
  public static final class ProvidesEnabledModule {
    private ProvidesEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferMemberConfirmationViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  public abstract static class BindsViewModelModule {
    private BindsViewModelModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferMemberConfirmationViewModel.class)
    public abstract ViewModel binds(TransferMemberConfirmationViewModel vm);
  }
}

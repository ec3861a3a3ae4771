/*
 * Holds two Dagger modules for the recent-transaction screen: one binds RecentTransactionViewModel
 * as a ViewModel map entry, and the other contributes a boolean into a map under the same lazy
 * class key.
 */
package app.transaction.recent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentTransactionModule {
  private RecentTransactionModule() {
  }

  @dagger.Module
  public static abstract class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecentTransactionViewModel.class)
    public abstract ViewModel binds(RecentTransactionViewModel viewModel);
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentTransactionViewModel.class)
    public static boolean provideRecentTransactionEnabled() {
      // Constant, so the flag is never false.
      return true;
    }
  }
}

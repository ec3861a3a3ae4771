/*
 * Declares the Dagger modules that register TransactionDetailViewModel in the ViewModel maps,
 * keyed by its class.
 */
package ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryDetailViewModelModule {
  private HistoryDetailViewModelModule() {
  }

  @Module
  public abstract static class HistoryDetailViewModelBindingModule {
    private HistoryDetailViewModelBindingModule() {
    }

    /**
     * Adds the view model to the class-keyed ViewModel map; LazyClassKey keys the entry without
     * loading the class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransactionDetailViewModel.class)
    public abstract ViewModel binds(TransactionDetailViewModel vm);
  }

  @Module
  public static final class HistoryDetailViewModelKeyModule {
    private HistoryDetailViewModelKeyModule() {
    }

    // Registers the view model class as an available key.
    @Provides
    @IntoMap
    @LazyClassKey(TransactionDetailViewModel.class)
    public static boolean provideEnabled() {
      // The value itself carries no data; only the presence of the key counts.
      return true;
    }
  }
}

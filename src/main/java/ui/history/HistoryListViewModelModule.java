/*
 * Declares the Dagger modules that register HistoryViewModel in the ViewModel maps, keyed by its
 * class.
 */
package ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryListViewModelModule {
  private HistoryListViewModelModule() {
  }

  @Module
  public abstract static class HistoryListViewModelBindingModule {
    private HistoryListViewModelBindingModule() {
    }

    /**
     * Adds HistoryViewModel to the class-keyed ViewModel map; LazyClassKey keys the entry without
     * loading the class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HistoryViewModel.class)
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @Module
  public static final class HistoryListViewModelKeyModule {
    private HistoryListViewModelKeyModule() {
    }

    // Registers the view model class as an available key.
    @Provides
    @IntoMap
    @LazyClassKey(HistoryViewModel.class)
    public static boolean provideEnabled() {
      // HistoryListIntoMapFactory delegates to this method, so its Boolean is this constant.
      return true;
    }
  }
}

package app.ui.history2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Dagger modules that register {@link HistoryListViewModelRevamp} in the view model maps.
 */
public final class ViewModelKeyModule {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private ViewModelKeyModule() {
  }

  /**
   * Puts a marker entry keyed by {@link HistoryListViewModelRevamp} into the lazy-key map.
   */
  @dagger.Module
  public static final class ViewModelKeyProvidesModule {
    private ViewModelKeyProvidesModule() {

    }

    /**
     * Always true. BooleanFactory.isEnabled returns this same value.
     */
    @Provides
    @LazyClassKey(HistoryListViewModelRevamp.class)
    @IntoMap
    public static boolean isEnabled() {
      return true;
    }
  }

  /**
   * Binds {@link HistoryListViewModelRevamp} into the {@link ViewModel} map.
   *
   * @see ViewModelKeyProvidesModule
   */
  @dagger.Module
  public static abstract class ViewModelKeyBindsModule {
    private ViewModelKeyBindsModule() {

    }

    /**
     * The key must stay HistoryListViewModelRevamp, matching the provides module, so both maps
     * list the same view model.
     */
    @Binds
    @LazyClassKey(HistoryListViewModelRevamp.class)
    @IntoMap
    public abstract ViewModel binds(HistoryListViewModelRevamp viewModel);
  }
}

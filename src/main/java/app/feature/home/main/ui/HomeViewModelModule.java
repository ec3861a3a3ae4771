package app.feature.home.main.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts HomeViewModel into the ViewModel maps: its key at the root, its provider at the view-model
 * level.
 */
public final class HomeViewModelModule {
  private HomeViewModelModule() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provideKey() {
      return true;
    }
  }

  @Module
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}

package app.ui.paylater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimpleViewModelModule {
  private SimpleViewModelModule() {
  }

  @dagger.Module
  public abstract static class SimpleViewModelBinds {
    private SimpleViewModelBinds() {
    }

    /**
     * Registers FileChooserViewModel in the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FileChooserViewModel.class)
    public abstract ViewModel binds(FileChooserViewModel simpleViewModel);
  }

  @dagger.Module
  public static final class SimpleFlagModule {
    private SimpleFlagModule() {
    }

    /**
     * Registers the same class key in the boolean map with a constant true. Both entries must name
     * the same class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FileChooserViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

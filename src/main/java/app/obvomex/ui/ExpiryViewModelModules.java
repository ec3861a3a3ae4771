package app.obvomex.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules only; the private constructor blocks instantiation.
 */
public final class ExpiryViewModelModules {
  private ExpiryViewModelModules() {}

  @Module
  public abstract static class ExpiryViewModelBindsModule {
    private ExpiryViewModelBindsModule() {}

    /**
     * Adds MitalorExpiryViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MitalorExpiryViewModel.class)
    public abstract ViewModel binds(MitalorExpiryViewModel viewModel);
  }

  @Module
  public static final class ExpiryFeatureModule {
    private ExpiryFeatureModule() {}

    // Registers the view model class as a key in the map of injectable view models.
    @Provides
    @LazyClassKey(MitalorExpiryViewModel.class)
    @IntoMap
    public static boolean provideEnabled() {
      // Always true, so the entry exists whenever this module is installed.
      return true;
    }
  }
}

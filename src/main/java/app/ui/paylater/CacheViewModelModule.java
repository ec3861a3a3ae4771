package app.ui.paylater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only a holder for the two nested modules. The private constructor keeps it from being
 * instantiated.
 */
public final class CacheViewModelModule {
  private CacheViewModelModule() {
  }

  @dagger.Module
  public abstract static class CacheViewModelBinds {
    private CacheViewModelBinds() {
    }

    /**
     * Adds KycRegistrationViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycRegistrationViewModel.class)
    public abstract ViewModel binds(KycRegistrationViewModel cacheViewModel);
  }

  @dagger.Module
  public static final class CacheFlagModule {
    private CacheFlagModule() {
    }

    /**
     * Adds the same class key to the boolean map. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KycRegistrationViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds two Dagger modules that each add an entry keyed by RegistrationDedupViewModel to a
 * multibound map: one binds the view model itself, the other a constant true flag.
 */
public final class ViewModelModule4 {
  private ViewModelModule4() {
  }

  @Module
  public static abstract class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * Binds needs no body; Dagger uses the bound RegistrationDedupViewModel instance as the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegistrationDedupViewModel.class)
    public abstract ViewModel binds(RegistrationDedupViewModel dedupViewModel);
  }

  @Module
  public static final class FlagModule {
    private FlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegistrationDedupViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}

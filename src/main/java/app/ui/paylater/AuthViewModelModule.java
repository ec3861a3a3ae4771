package app.ui.paylater;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModelModule {
  private AuthViewModelModule() {
  }

  @dagger.Module
  public abstract static class AuthViewModelBinds {
    private AuthViewModelBinds() {
    }

    /**
     * Puts AuthViewModel into the ViewModel map keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public abstract ViewModel binds(AuthViewModel authViewModel);
  }

  @dagger.Module
  public static final class AuthFlagModule {
    private AuthFlagModule() {
    }

    /**
     * Pairs that class key with a constant true in the boolean map. Keep both keys identical.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

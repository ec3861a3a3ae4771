/*
 * Holds two Dagger modules under IdentityGuideViewModel's lazy class key: one adds a true entry to
 * a boolean map, the other binds the injected view model into the ViewModel map under that same
 * key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BjjPendingViewModelModule {
  /**
   * Private constructor: the class only groups the nested modules.
   */
  private BjjPendingViewModelModule() {}

  @Module
  public static final class PendingEnabledModule {
    private PendingEnabledModule() {}

    // Registers the view model's key so its binding can be looked up lazily
    @Provides
    @IntoMap
    @LazyClassKey(IdentityGuideViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(IdentityGuideViewModel.class)
    public abstract ViewModel binds(IdentityGuideViewModel viewModel);
  }
}

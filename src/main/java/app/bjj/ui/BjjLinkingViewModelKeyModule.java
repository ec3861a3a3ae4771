package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BjjLinkingViewModelKeyModule {
  private BjjLinkingViewModelKeyModule() {
  }

  /**
   * A module that registers lazy {@code ViewModel} classes to the Dagger runtime
   */
  @dagger.Module
  public static abstract class BindsLazyKeyModule {
    private BindsLazyKeyModule() {
    }

    /**
     * Adds SelfieViewModel to the ViewModel map under a lazy class key, deferring class loading
     * until the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelfieViewModel.class)
    public abstract ViewModel binds(SelfieViewModel salt);
  }

  /**
   * A module that registers lazy {@code ViewModel} keys.
   */
  @dagger.Module
  public static final class ProvidesTrueLazyKeyModule {
    private ProvidesTrueLazyKeyModule() {
    }

    /**
     * Marks the SelfieViewModel key as registered. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelfieViewModel.class)
    public static boolean provideTrueForLazyKey() {
      return true;
    }
  }
}

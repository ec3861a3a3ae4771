package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
  private ViewModelKeyModule() {
  }

  /**
   * A module that registers lazy {@code ViewModel} classes to the Dagger runtime
   */
  @dagger.Module
  public static abstract class BindsLazyKeyModule {
    private BindsLazyKeyModule() {
    }

    /**
     * Puts BjjLinkingPresenter into the ViewModel map under a lazy class key, so the class loads
     * only when that entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BjjLinkingPresenter.class)
    public abstract ViewModel binds(BjjLinkingPresenter salt);
  }

  /**
   * A module that registers lazy {@code ViewModel} keys.
   */
  @dagger.Module
  public static final class ProvidesTrueLazyKeyModule {
    private ProvidesTrueLazyKeyModule() {
    }

    /**
     * Marks the BjjLinkingPresenter key as registered. The value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BjjLinkingPresenter.class)
    public static boolean provideTrueForLazyKey() {
      return true;
    }
  }
}

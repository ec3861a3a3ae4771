/*
 * Groups two Dagger modules that add entries under the same BpjsTkViewModel class key. One binds
 * the view model into a map of ViewModel; the other puts the flag true into a map of Boolean,
 * which both flag factories read by calling provideEnabled directly.
 */
package app.biller.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule {
  /**
   * Private constructor, so the outer class cannot be instantiated from outside; it only nests the
   * modules.
   */
  private ViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BpjsTkViewModel.class)
    public abstract ViewModel binds(BpjsTkViewModel viewmodel);
  }

  @Module
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BpjsTkViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

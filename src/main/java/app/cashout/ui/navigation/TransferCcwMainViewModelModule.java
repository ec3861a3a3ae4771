/*
 * Both modules use the same LazyClassKey, so the boolean map and the view-model map carry the same
 * class key. The outer class only groups the two modules, and its private constructor keeps it
 * from being instantiated.
 */
package app.cashout.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/** Puts TransferCcwMainViewModel into the view-model map and its key into the key set, as Hilt would. */
public final class TransferCcwMainViewModelModule {
  private TransferCcwMainViewModelModule() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferCcwMainViewModel.class)
    public abstract ViewModel binds(TransferCcwMainViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferCcwMainViewModel.class)
    public static boolean provideTrue() {
      // Always true, so this map tells nothing beyond which keys it holds.
      return true;
    }
  }
}

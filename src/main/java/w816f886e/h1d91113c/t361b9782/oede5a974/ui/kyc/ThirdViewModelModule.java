/*
 * Registers KycRejectedViewModel in two class-keyed multibinding maps: ViewModelBinds puts the
 * view model into the ViewModel map, and EnabledModule puts true under the same key. Neither the
 * outer class nor the nested modules can be instantiated.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThirdViewModelModule {
  private ThirdViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBinds {
    private ViewModelBinds() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycRejectedViewModel.class)
    public abstract ViewModel binds(KycRejectedViewModel vm);
  }

  @Module
  public static final class EnabledModule {
    private EnabledModule() {
    }

    // Marks the view model as present in the keyed view model map.
    @Provides
    @IntoMap
    @LazyClassKey(KycRejectedViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

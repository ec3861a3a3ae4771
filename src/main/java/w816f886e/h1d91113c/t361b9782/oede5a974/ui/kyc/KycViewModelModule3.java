/*
 * Holds two Dagger modules keyed by KycAdditionalViewModel: one binds the view model into a map of
 * ViewModel, and the other puts true into a Boolean map under the same lazy class key.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycViewModelModule3 {
  private KycViewModelModule3() {
  }

  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycAdditionalViewModel.class)
    public abstract ViewModel binds(KycAdditionalViewModel vm);
  }

  @Module
  public static final class ViewModelEnabledModule {
    private ViewModelEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycAdditionalViewModel.class)
    public static boolean provideEnabled() {
      // Always true, so the view model is marked enabled under its key.
      return true;
    }
  }
}

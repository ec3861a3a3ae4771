/*
 * Holds two Dagger modules keyed by KycIdentityFormViewModel. One binds the view model into a map
 * of ViewModel instances, and the other adds a true flag under the same lazy class key to a
 * boolean map.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JobSelectionViewModelModule {

  @dagger.Module
  public static abstract class ViewModelBindsModule {
    private ViewModelBindsModule() { }

    @Binds
    @IntoMap
    @LazyClassKey(KycIdentityFormViewModel.class)
    public abstract ViewModel binds(KycIdentityFormViewModel viewModel);
  }

  @dagger.Module
  public static final class LazyFlagModule {
    private LazyFlagModule() { }

    @Provides
    @IntoMap
    @LazyClassKey(KycIdentityFormViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  private JobSelectionViewModelModule() { }
}

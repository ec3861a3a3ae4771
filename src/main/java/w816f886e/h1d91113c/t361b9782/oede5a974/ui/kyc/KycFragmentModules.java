/*
 * Registers KycUpgradeSubmittedViewModel in two Dagger maps under the same lazy class key.
 * BindsModule binds the instance into the ViewModel map, and FlagModule puts the value true into a
 * boolean map.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycFragmentModules {
  private KycFragmentModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(KycUpgradeSubmittedViewModel.class)
    public abstract ViewModel binds(KycUpgradeSubmittedViewModel viewModel);
  }

  @dagger.Module
  public static final class FlagModule {
    private FlagModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(KycUpgradeSubmittedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

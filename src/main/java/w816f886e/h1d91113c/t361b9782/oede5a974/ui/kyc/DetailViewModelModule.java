package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two modules that register KycLandingPageViewModel under its class key. The private
 * constructor keeps it uninstantiable.
 */
public final class DetailViewModelModule {
  private DetailViewModelModule() {}

  @dagger.Module
  public static abstract class ViewModelBinding {
    private ViewModelBinding() {}

    /**
     * The key must match the one in EnabledProvider so both maps describe the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(KycLandingPageViewModel.class)
    public abstract ViewModel binds(KycLandingPageViewModel viewModel);
  }

  @dagger.Module
  public static final class EnabledProvider {
    private EnabledProvider() {}

    // Marks the view model as available in the keyed map.
    @Provides
    @IntoMap
    @LazyClassKey(KycLandingPageViewModel.class)
    public static boolean provideEnabled() {return true;}
  }
}

/*
 * Binds KycNotConsentSubmittedTracker into the ViewModel map and maps its lazy class key to true
 * in a Boolean map. KycPreferredViewModelModuleKeyFactory serves that true value. Both modules
 * keep private constructors because their methods are abstract or static.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycPreferredViewModelModule {
  private KycPreferredViewModelModule() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycNotConsentSubmittedTracker.class)
    public abstract ViewModel binds(KycNotConsentSubmittedTracker vm);
  }

  @dagger.Module
  public static final class ProvidesTrueIntoMapModule {
    private ProvidesTrueIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycNotConsentSubmittedTracker.class)
    public static boolean provideTrue() {
      return true;
    }
  }
}

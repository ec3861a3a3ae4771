/*
 * Groups two Dagger modules that register KycSelfieTakePhotoTracker under its lazy class key.
 * ProvidesModule adds a constant true to a Boolean map. BindsModule adds the tracker itself to a
 * ViewModel map.
 */
package app.di.feature.kyc.ui.autopreferred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelfieGuideViewModelModule {
  /**
   * Private, so this class only serves as a container for the nested modules.
   */
  private SelfieGuideViewModelModule() {
  }

  @dagger.Module
  public static final class ProvidesModule {
    private ProvidesModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(KycSelfieTakePhotoTracker.class)
    public static boolean provideEnabled() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycSelfieTakePhotoTracker.class)
    public abstract ViewModel binds(KycSelfieTakePhotoTracker vm);
  }
}

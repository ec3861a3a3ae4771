/*
 * Declares two modules keyed by OtpViewModel's class. One adds the value true to a map of
 * booleans, and the other binds OtpViewModel into a map of ViewModel under the same lazy class
 * key.
 */
package app.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtpViewModelModule {
  private OtpViewModelModule() {
  }

  @dagger.Module
  public static final class ProvidesOtpFlag {
    private ProvidesOtpFlag() {
    }

    // Registers OtpViewModel's key in the view model map.
    @Provides
    @IntoMap
    @LazyClassKey(OtpViewModel.class)
    public static boolean provideOtpFlag() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsOtpViewModel {
    private BindsOtpViewModel() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtpViewModel.class)
    public abstract ViewModel binds(OtpViewModel otpViewModel);
  }
}

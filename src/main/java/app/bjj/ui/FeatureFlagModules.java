/*
 * Declares two Dagger modules that register ReferralStatusViewModel under the same lazy class key:
 * one binds the view model into a ViewModel map, the other puts true into a boolean map for that
 * key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeatureFlagModules { 
  private FeatureFlagModules() { 
  }

  @Module
  public static final class ProvidesFlagModule { 
    private ProvidesFlagModule() { 
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralStatusViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  public abstract static class BindsFlagModule { 
    private BindsFlagModule() { 
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralStatusViewModel.class)
    public abstract ViewModel binds(ReferralStatusViewModel vm);
  }
}

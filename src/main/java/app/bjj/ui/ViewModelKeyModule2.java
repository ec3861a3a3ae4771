/*
 * Groups two Dagger modules that register PersonalDataViewModel under the same lazy class key. One
 * binds the view model into a map of ViewModel. The other puts true into a Boolean map for that
 * key.
 */
package app.bjj.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule2 {
  /**
   * Private constructor, so the holder class is never instantiated; only its nested modules are
   * used.
   */
  private ViewModelKeyModule2() {}

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }

  @Module
  public static final class ProvidesFlagModule {
    private ProvidesFlagModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PersonalDataViewModel.class)
    public static boolean provideEnabled() {
      // The map entry for PersonalDataViewModel is a constant true.
      return true;
    }
  }
}

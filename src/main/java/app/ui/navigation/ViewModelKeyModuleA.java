/*
 * Registers AutoTopUpViewModel for class-keyed lookup by adding it to a ViewModel map and adding
 * true to a boolean map, both under the same lazy class key.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModuleA {
  private ViewModelKeyModuleA() {}

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    /**
     * The binding adds the view model itself as the map value, so its own injected constructor
     * builds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AutoTopUpViewModel.class)
    public abstract ViewModel binds(AutoTopUpViewModel viewModel);
  }

  @Module
  public static final class BooleanMapModule {
    private BooleanMapModule() {}

    /**
     * Returns the constant true, which only marks the class as present in the boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AutoTopUpViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

/*
 * Registers OtherMenuViewModel through Dagger multibindings. ViewModelBindingModule adds the class
 * to a lazily class-keyed ViewModel map. ViewModelFlagModule puts true under the same key in a
 * boolean map. Private constructors keep all three types from being instantiated.
 */
package app.ui.othermenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OtherMenuModule {
  private OtherMenuModule() {
  }

  @Module
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OtherMenuViewModel.class)
    public abstract ViewModel binds(OtherMenuViewModel vm);
  }

  @Module
  public static final class ViewModelFlagModule {
    private ViewModelFlagModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtherMenuViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}

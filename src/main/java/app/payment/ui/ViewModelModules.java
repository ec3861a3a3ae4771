package app.payment.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModules {

  /**
   * Holder for the nested modules only; never instantiated.
   */
  private ViewModelModules() {
  }

  // Binds FragmentViewModel into the lazily keyed view model map.
  @Module
  public abstract static class ViewModelBindingModule {

    private ViewModelBindingModule() {}

    /**
     * Adds FragmentViewModel to a class-keyed ViewModel map. The lazy key is a class name, so the
     * class loads only when the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FragmentViewModel.class)
    public abstract ViewModel binds(FragmentViewModel viewmodel);
  }

  // Marks FragmentViewModel as present in the lazily keyed key set.
  @Module
  public static final class BooleanMultibindingModule {

    private BooleanMultibindingModule() {}

    /**
     * The value is always true; only the presence of the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FragmentViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}

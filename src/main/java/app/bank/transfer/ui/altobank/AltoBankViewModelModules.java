/*
 * Registers TransferAltoBankSelectionViewModel in Dagger's multibinding maps. One nested module
 * binds it into the ViewModel map, and the other adds a true flag under the same lazy class key.
 * The outer class only groups the two modules, and its private constructor means it cannot be
 * instantiated.
 */
package app.bank.transfer.ui.altobank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AltoBankViewModelModules {
  private AltoBankViewModelModules() {
  }

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferAltoBankSelectionViewModel.class)
    public abstract ViewModel binds(TransferAltoBankSelectionViewModel vm);
  }

  @Module
  public static final class BoolIntoMapModule {
    private BoolIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferAltoBankSelectionViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

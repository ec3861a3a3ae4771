/*
 * Registers PrePaidViewModel in Dagger's class-keyed maps. BindingModule binds it into the
 * ViewModel map, and FlagModule adds a constant true Boolean under the same lazy class key, which
 * PrePaidSheetFlagFactory also reads.
 */
package app.ui.biller.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrePaidSheetModule {
  private PrePaidSheetModule() {
  }

  @Module
  public abstract static class BindingModule {
    private BindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrePaidViewModel.class)
    public abstract ViewModel binds(PrePaidViewModel vm);
  }

  @Module
  public static final class FlagModule {
    private FlagModule() {
    }

    // Key entry that registers the view model in the lazy class key map.
    @Provides
    @IntoMap
    @LazyClassKey(PrePaidViewModel.class)
    public static boolean isFlagEnabled() {
      return true;
    }
  }
}

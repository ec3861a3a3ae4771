/*
 * Groups two Dagger modules that register BillerMonthViewModel under its class key. One binds the
 * instance into the ViewModel map, and the other contributes a true flag under the same key.
 */
package app.ui.periodselect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillerMonthViewModelModule {

  /**
   * Private constructor prevents instances; the class only holds the nested modules.
   */
  private BillerMonthViewModelModule() {}

  @dagger.Module
  public abstract static class BillerMonthViewModelBindsModule {

    private BillerMonthViewModelBindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BillerMonthViewModel.class)
    public abstract ViewModel binds(BillerMonthViewModel vm);
  }

  @dagger.Module
  public static final class BillerMonthViewModelProvidesModule {

    private BillerMonthViewModelProvidesModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BillerMonthViewModel.class)
    public static boolean provideBillerMonthViewModelEnabled() {
      return true;
    }
  }
}

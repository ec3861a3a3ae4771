/*
 * Groups two Dagger modules keyed by RecurringBillsViewModel.class. ViewModelBindsModule puts the
 * view model into a ViewModel map, and FlagModule puts true into a boolean map under the same key,
 * so one class key finds both the view model and its enabled flag.
 */
package ui.recurringbill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecurringBillModule2 {
  private RecurringBillModule2() {
  }

  @dagger.Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecurringBillsViewModel.class)
    public abstract ViewModel binds(RecurringBillsViewModel vm);
  }

  @dagger.Module
  public static final class FlagModule {
    private FlagModule() {
    }

    /**
     * Flags that this ViewModel should be enabled or disabled.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecurringBillsViewModel.class)
    public static boolean provideEnabled() {
      // Constant, so this view model is always flagged enabled.
      return true;
    }
  }
}

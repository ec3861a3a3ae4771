/*
 * Registers BpjsTkRegistrationViewModel in Dagger's ViewModel multibinding maps under a lazy class
 * key. One map gets the instance binding and the other gets a true flag for the same key.
 */
package app.biller.navigation;

import com.app.feature.transaction.ui.itemdetail.biller.BpjsTkRegistrationViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelModule2 {
  private ViewModelModule2() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BpjsTkRegistrationViewModel.class)
    public abstract ViewModel binds(BpjsTkRegistrationViewModel viewModel);
  }

  @dagger.Module
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {}

    // Registers the view model's class key in the lazy key map.
    @Provides
    @IntoMap
    @LazyClassKey(BpjsTkRegistrationViewModel.class)
    public static boolean provideLazyClassKeyEnabled() {
      return true;
    }
  }
}

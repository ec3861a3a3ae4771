/*
 * Puts TransferAltoBankMainViewModel into Dagger's ViewModel multibinding map through the abstract
 * binds module. The provides module adds a true entry under the same lazy class key. Both
 * annotations name the same class, so each map gets one entry for it.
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
public final class CashoutAuthViewModelModule {
  private CashoutAuthViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferAltoBankMainViewModel.class)
    public abstract ViewModel binds(TransferAltoBankMainViewModel vm);
  }

  @Module
  public static final class BoolIntoMapModule {
    private BoolIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferAltoBankMainViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

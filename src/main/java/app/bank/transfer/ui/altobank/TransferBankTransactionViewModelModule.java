/*
 * Enters TransferAltoBankConfirmationViewModel into Dagger's ViewModel map through the abstract
 * binds module, and adds a true Boolean under the same lazy class key through the provides module.
 * TrueBooleanFactory reads its value from provideEnabled() here, so changing that return value
 * changes what that factory yields.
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
public final class TransferBankTransactionViewModelModule {
  private TransferBankTransactionViewModelModule() {
  }

  @Module
  public abstract static class ViewModelBindsModule {
    private ViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferAltoBankConfirmationViewModel.class)
    public abstract ViewModel binds(TransferAltoBankConfirmationViewModel vm);
  }

  @Module
  public static final class BoolIntoMapModule {
    private BoolIntoMapModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferAltoBankConfirmationViewModel.class)
    public static boolean provideEnabled() {
      return true;
    }
  }
}

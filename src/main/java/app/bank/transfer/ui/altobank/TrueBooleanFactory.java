/*
 * Supplies a Boolean for Dagger by delegating to
 * TransferBankTransactionViewModelModule.BoolIntoMapModule.provideEnabled(), which returns true;
 * get() boxes it.
 */
package app.bank.transfer.ui.altobank;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrueBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isTrue();
  }

  public static TrueBooleanFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isTrue() {
    return TransferBankTransactionViewModelModule.BoolIntoMapModule.provideEnabled();
  }

  // Holder class defers building the one shared instance until create() first runs.
  private static final class SingletonHolder {
    private static final TrueBooleanFactory INSTANCE = new TrueBooleanFactory();
  }
}

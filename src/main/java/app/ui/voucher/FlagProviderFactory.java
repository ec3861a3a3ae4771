/*
 * Dagger factory that returns BuyVoucherFlagModule's constant flag boxed as a Boolean. A single
 * shared instance is handed out by create().
 */
package app.ui.voucher;

import dagger.internal.Factory;

public final class FlagProviderFactory implements Factory<Boolean> {
  public static FlagProviderFactory create() {
    return FlagProviderFactory.InstanceHolder.INSTANCE;
  }

  public static boolean isFlagEnabled() {
    return BuyVoucherViewModelModule.BuyVoucherFlagModule.provideFlag();
  }

  @Override public Boolean get() {
    return isFlagEnabled();
  }
    /**
     * The holder class delays building the one instance until create() first reads INSTANCE, with
     * class initialization making that thread-safe.
     */
    private static final class InstanceHolder {
      private static final FlagProviderFactory INSTANCE = new FlagProviderFactory();
    }
}

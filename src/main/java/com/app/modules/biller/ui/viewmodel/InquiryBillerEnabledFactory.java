/*
 * Supplies the Boolean bound by InquiryBillerViewModelModule.EnabledModule. Both get() and the
 * static provideEnabled delegate to that module's method, which returns true.
 */
package com.app.modules.biller.ui.viewmodel;

import dagger.internal.Factory;

public final class InquiryBillerEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static InquiryBillerEnabledFactory create() {
    return InquiryBillerEnabledFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return InquiryBillerViewModelModule.EnabledModule.provideEnabled();
  }

  /**
   * The holder creates the single shared factory the first time create() loads it.
   */
  private static final class InstanceHolder {
    private static final InquiryBillerEnabledFactory INSTANCE = new InquiryBillerEnabledFactory();
  }
}

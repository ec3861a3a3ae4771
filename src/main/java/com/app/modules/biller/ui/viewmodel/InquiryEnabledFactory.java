/*
 * Supplies the Boolean from InquiryViewModelModule.EnabledModule, which returns true. Both get()
 * and the static provideEnabled delegate to it, and create hands out one shared instance held
 * lazily in InstanceHolder.
 */
package com.app.modules.biller.ui.viewmodel;

import dagger.internal.Factory;

public final class InquiryEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static InquiryEnabledFactory create() {
    return InquiryEnabledFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return InquiryViewModelModule.EnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final InquiryEnabledFactory INSTANCE = new InquiryEnabledFactory();
  }
}

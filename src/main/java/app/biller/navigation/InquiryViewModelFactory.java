/*
 * Factory whose shared instance builds a new BpjsTkViewModel with no arguments on every get, so
 * callers never receive the same view model twice from it.
 */
package app.biller.navigation;

import dagger.internal.Factory;

public final class InquiryViewModelFactory implements Factory<BpjsTkViewModel> {
  public static InquiryViewModelFactory create() {
    return InquiryViewModelFactory.SingletonHolder.INSTANCE;
  }

  public static BpjsTkViewModel newInstance() {
    return new BpjsTkViewModel();
  }

  @Override
  public BpjsTkViewModel get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final InquiryViewModelFactory INSTANCE = new InquiryViewModelFactory();
  }
}

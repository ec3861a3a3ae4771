/*
 * Supplies the Boolean returned by ViewModelFlagModule.provideEnabled, which is true, through one
 * shared factory; get recomputes it on each call and caches nothing.
 */
package app.biller.navigation;

import dagger.internal.Factory;

public final class InquiryFlagKeyFactory implements Factory<Boolean> {
  public static InquiryFlagKeyFactory create() {
    return InquiryFlagKeyFactory.SingletonHolder.INSTANCE;
  }

  public static boolean getFlag() {
    return ViewModelModule.ViewModelFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return getFlag();
  }

  /**
   * The holder class defers building INSTANCE until create first runs.
   */
  private static final class SingletonHolder {
    private static final InquiryFlagKeyFactory INSTANCE = new InquiryFlagKeyFactory();
  }
}

/*
 * Same shape as InquiryFlagKeyFactory: one shared instance, created through the holder class,
 * whose get reads ViewModelFlagModule.provideEnabled each time and so always yields true.
 */
package app.biller.navigation;

import dagger.internal.Factory;

public final class RegistrationFlagKeyFactory implements Factory<Boolean> {
  public static RegistrationFlagKeyFactory create() {
    return RegistrationFlagKeyFactory.SingletonHolder.INSTANCE;
  }

  public static boolean getFlag() {
    return ViewModelModule.ViewModelFlagModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return getFlag();
  }

  private static final class SingletonHolder {
    private static final RegistrationFlagKeyFactory INSTANCE = new RegistrationFlagKeyFactory();
  }
}

/*
 * Supplies the boolean from KycStarterProvidesModule.provideKycStarterEnabled, boxed, as a Dagger
 * factory value. create returns one shared instance, built lazily and thread-safely when the
 * nested holder class is first initialised.
 */
package app.main.features.kyc.ui;

import dagger.internal.Factory;

public final class ConstantBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKycStarterEnabled();
  }

  public static ConstantBooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKycStarterEnabled() {
    return KycStarterModules.KycStarterProvidesModule.provideKycStarterEnabled();
  }

  private static final class InstanceHolder {
    static final ConstantBooleanFactory INSTANCE = new ConstantBooleanFactory();
  }
}

/*
 * Dagger Factory for the boolean that OtherMenuModule.ViewModelFlagModule supplies, so get always
 * returns true; create returns one shared instance, built lazily by InstanceHolder.
 */
package app.ui.othermenu;

import dagger.internal.Factory;

public final class TrueFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static TrueFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideFlag() {
    return OtherMenuModule.ViewModelFlagModule.provideFlag();
  }

  private static final class InstanceHolder {
    static final TrueFlagFactory INSTANCE = new TrueFlagFactory();
  }
}

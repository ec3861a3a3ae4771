/*
 * Supplies a Boolean flag to Dagger from AuxViewModelModule.EnabledModule.isEnabled. create()
 * returns one shared instance, built lazily by the nested holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class UsableFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return isEnabled();
  }

  public static UsableFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AuxViewModelModule.EnabledModule.isEnabled();
  }

  private static final class InstanceHolder {
    private static final UsableFlagFactory INSTANCE;

    static {
      INSTANCE = new UsableFlagFactory();
    }
  }
}

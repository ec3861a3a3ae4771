/*
 * Supplies a Boolean flag to Dagger from
 * RemoteConfigViewModelModule.RemoteConfigViewModelEnabledModule. create() returns the one
 * instance that the nested holder class builds on first access.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return provideEnabled();
  }

  public static EnabledFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return RemoteConfigViewModelModule.RemoteConfigViewModelEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final EnabledFlagFactory INSTANCE;

    static {
      INSTANCE = new EnabledFlagFactory();
    }
  }
}

/*
 * Supplies a Boolean flag to Dagger by delegating to a static provider on
 * ViewModelModule.ViewModelEnabledModule; create() hands out one shared instance, built on first
 * use through the nested holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class ActiveFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return provideEnabled();
  }

  public static ActiveFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return ViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final ActiveFlagFactory INSTANCE;

    static {
      INSTANCE = new ActiveFlagFactory();
    }
  }
}

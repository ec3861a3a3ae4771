/*
 * Supplies a Boolean flag to Dagger by delegating to a static provider on
 * ViewModelModule2.ProvidesModule; create() returns the same instance every time, built lazily
 * when the nested holder class is first initialized.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class AvailableFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return provideLazyClassEnabled();
  }

  public static AvailableFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideLazyClassEnabled() {
    return ViewModelModule2.ProvidesModule.provideLazyClassEnabled();
  }

  private static final class InstanceHolder {
    private static final AvailableFlagFactory INSTANCE;

    static {
      INSTANCE = new AvailableFlagFactory();
    }
  }
}

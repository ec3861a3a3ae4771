package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for a Boolean flag. Each call reads the value again from
 * RemoteConfigViewModelEnabledModule, and nothing is cached.
 */
public final class EnabledFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return getEnabled();
  }

  public Boolean getEnabled() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return provideEnabled();
  }

  public static EnabledFlagFactory create() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return RemoteConfigViewModelModule.RemoteConfigViewModelEnabledModule.provideEnabled();
  }

  /**
   * Lazy holder: the single instance is created on the first create() call, and class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EnabledFlagFactory INSTANCE;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      INSTANCE = new EnabledFlagFactory();
    }
  }
}

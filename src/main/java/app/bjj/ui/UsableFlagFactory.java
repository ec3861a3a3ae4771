package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for a Boolean flag. Each call reads AuxViewModelModule.EnabledModule again, and
 * nothing is cached.
 */
public final class UsableFlagFactory implements Factory<Boolean> {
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
    return isEnabled();
  }

  public static UsableFlagFactory create() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return AuxViewModelModule.EnabledModule.isEnabled();
  }

  /**
   * Lazy holder: the single instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UsableFlagFactory INSTANCE;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      INSTANCE = new UsableFlagFactory();
    }
  }
}

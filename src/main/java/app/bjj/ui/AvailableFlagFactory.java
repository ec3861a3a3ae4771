package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for a Boolean flag. Each call reads ViewModelModule2.ProvidesModule again, and
 * nothing is cached.
 */
public final class AvailableFlagFactory implements Factory<Boolean> {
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
    return provideLazyClassEnabled();
  }

  public static AvailableFlagFactory create() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideLazyClassEnabled() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return ViewModelModule2.ProvidesModule.provideLazyClassEnabled();
  }

  /**
   * Lazy holder: the single instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AvailableFlagFactory INSTANCE;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      INSTANCE = new AvailableFlagFactory();
    }
  }
}

package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for a Boolean flag. Each call reads ViewModelEnabledModule again, and nothing is
 * cached.
 */
public final class ActiveFlagFactory implements Factory<Boolean> {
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

  public static ActiveFlagFactory create() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return ViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  /**
   * Lazy holder: the one instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ActiveFlagFactory INSTANCE;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      INSTANCE = new ActiveFlagFactory();
    }
  }
}

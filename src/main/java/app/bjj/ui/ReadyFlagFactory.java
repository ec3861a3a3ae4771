package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Dagger factory for a Boolean flag. Each call reads TrueProvidesModule again, and nothing is
 * cached.
 */
public final class ReadyFlagFactory implements Factory<Boolean> {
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
    return provideTrue();
  }

  public static ReadyFlagFactory create() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return ViewModelsModule.TrueProvidesModule.provideTrue();
  }

  /**
   * Lazy holder: the single instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ReadyFlagFactory INSTANCE;

    static {
      if (1 == 0) {
        int i = 1 & 1;
      }
      INSTANCE = new ReadyFlagFactory();
    }
  }
}

/*
 * Supplies a Boolean to Dagger by delegating to ViewModelsModule.TrueProvidesModule.provideTrue.
 * create() returns one shared instance, built when the nested holder is first used.
 */
package app.bjj.ui;

import dagger.internal.Factory;

public final class ReadyFlagFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return provideTrue();
  }

  public static ReadyFlagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return ViewModelsModule.TrueProvidesModule.provideTrue();
  }

  private static final class InstanceHolder {
    private static final ReadyFlagFactory INSTANCE;

    static {
      INSTANCE = new ReadyFlagFactory();
    }
  }
}

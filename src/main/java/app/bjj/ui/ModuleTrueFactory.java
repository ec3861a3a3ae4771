/*
 * A Boolean factory that delegates to ViewModelEnabledModule.provideEnabled(). create returns one
 * shared instance, built lazily through a holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Factory for the map-key flag supplied by
 * {@link BjjRegisterViewModelModule.ViewModelEnabledModule}.
 */
public final class ModuleTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provideTrue on every call.
    return provideTrue();
  }

  public static ModuleTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return BjjRegisterViewModelModule.ViewModelEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final ModuleTrueFactory INSTANCE = new ModuleTrueFactory();
  }
}

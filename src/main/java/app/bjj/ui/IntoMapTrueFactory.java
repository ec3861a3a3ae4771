/*
 * A Boolean factory that delegates to IdentityEnabledProvider.provideEnabled(). create returns one
 * shared instance, built lazily through a holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Factory for the map-key flag supplied by {@link IdentityViewModelModule2.IdentityEnabledProvider}.
 */
public final class IntoMapTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provideTrue on every call.
    return provideTrue();
  }

  public static IntoMapTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return IdentityViewModelModule2.IdentityEnabledProvider.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final IntoMapTrueFactory INSTANCE = new IntoMapTrueFactory();
  }
}

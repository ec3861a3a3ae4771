/*
 * Supplies a Boolean to Dagger by delegating every get() and provideBoolean() call to the module's
 * provideFlag method. create() returns one shared instance, which a nested holder class builds
 * lazily.
 */
package app.ui.auth;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory} for {@code provideBoolean}.
 */
public final class BooleanProvidesFactory implements Factory<Boolean> {
  public static BooleanProvidesFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean provideBoolean() {
    return OtherViewModelModule.OtherFlagProvidesModule.provideFlag();
  }

  @Override
  public Boolean get() {
    return provideBoolean();
  }

  private static final class SingletonHolder {
    private static final BooleanProvidesFactory INSTANCE = new BooleanProvidesFactory();
  }
}

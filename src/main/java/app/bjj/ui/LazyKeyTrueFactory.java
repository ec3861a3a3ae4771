/*
 * A Boolean factory that delegates to PersonalDataEnabledProvider.provideEnabled(). create always
 * returns one shared instance, made lazily by the holder class.
 */
package app.bjj.ui;

import dagger.internal.Factory;

/**
 * Factory for the map-key flag supplied by
 * {@link PersonalDataViewModelModule.PersonalDataEnabledProvider}.
 */
public final class LazyKeyTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provideTrue on every call.
    return provideTrue();
  }

  public static LazyKeyTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideTrue() {
    return PersonalDataViewModelModule.PersonalDataEnabledProvider.provideEnabled();
  }

  private static final class InstanceHolder {
    private static final LazyKeyTrueFactory INSTANCE = new LazyKeyTrueFactory();
  }
}

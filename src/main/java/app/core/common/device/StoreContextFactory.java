/*
 * Provides a LocationTracker built from an Android Context. The Context is fetched from its
 * provider whenever get or provide runs, and newInstance wraps the constructor so a tracker can
 * also be made directly from a Context.
 */
package app.core.common.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreContextFactory implements Factory<LocationTracker> {
  private final Provider<Context> contextProvider;

  public StoreContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationTracker get() {
    return provide();
  }

  public static StoreContextFactory create(Provider<Context> contextProvider) {
    return new StoreContextFactory(contextProvider);
  }

  public static LocationTracker newInstance(Context context) {
    return new LocationTracker(context);
  }

  public LocationTracker provide() {
    return newInstance(contextProvider.get());
  }
}

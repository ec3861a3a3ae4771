package app;

import android.content.Context;

import app.bootstrap.AppInitializer;

/**
 * The application context for the runtime helpers that have no context of their own (DeviceUtils,
 * PreferenceFacade, BroadcastDispatcher): the one the app's start-up hook (AppInitializer) was given.
 * Null before the application has started.
 */
public final class ContextHolder {
  private ContextHolder() {}

  public static Context get() {
    return AppInitializer.getApplicationContext();
  }
}

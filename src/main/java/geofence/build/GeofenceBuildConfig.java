package geofence.build;

import app.strings.StringLookup;

/**
 * A class to expose the build configuration in the library.
 */
public final class GeofenceBuildConfig {
  /**
   * These strings are looked up when the class loads, so unlike DEBUG they are not compile-time
   * constants.
   */
  public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("83782");
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringLookup.getDecodedStringCached("83783");
  public static final String MOENGAGE_GEOFENCE_VERSION = StringLookup.getDecodedStringCached("83784");
}

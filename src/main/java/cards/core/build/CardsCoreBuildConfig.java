package cards.core.build;

import app.strings.StringLookup;

/**
 * A class to expose the build configuration in the library.
 */
public final class CardsCoreBuildConfig {
  /**
   * These strings are looked up when the class loads, so unlike DEBUG they are not compile-time
   * constants.
   */
  public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("78156");
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringLookup.getDecodedStringCached("78157");
  public static final String MOENGAGE_CARDS_CORE_VERSION = StringLookup.getDecodedStringCached("78158");
}

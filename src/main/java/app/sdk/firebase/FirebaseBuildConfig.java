/*
 * Build constants: a debug flag fixed at false, plus build type, package name and version strings
 * decoded once when the class initializes.
 */
package app.sdk.firebase;

import app.strings.StringDecoder;

public final class FirebaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.getDecodedStringCached("83204");
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.getDecodedStringCached("83205");

  public static final String MOENGAGE_FIREBASE_VERSION = StringDecoder.getDecodedStringCached("83206");

}

/*
 * Build constants for this module: debug is fixed at false; build type, package name and version
 * strings are decoded at class initialization.
 */
package app.sdk.pushamp;

import app.strings.StringDecoder;

public final class PushAmpBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = StringDecoder.getDecodedStringCached("87374");
  public static final String LIBRARY_PACKAGE_NAME = StringDecoder.getDecodedStringCached("87375");

  public static final String MOENGAGE_PUSH_AMP_VERSION = StringDecoder.getDecodedStringCached("87376");

}

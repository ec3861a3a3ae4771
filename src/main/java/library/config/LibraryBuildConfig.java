/*
 * Library build constants: debug is off, and both strings are looked up by key through
 * StringLookup when the class initializes.
 */
package library.config;

import app.strings.StringLookup;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringLookup.getDecodedStringCached("78155");
  public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("78154");
}

package app.resources;

import app.strings.StringLookup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringLookup.getDecodedStringCached("56434");
  public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("56433");
}

package app.config;

import app.strings.StringLookup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = StringLookup.getDecodedStringCached("13073");
  public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("13074");
  public static final String FLAVOR = StringLookup.getDecodedStringCached("13075");
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = StringLookup.getDecodedStringCached("13076");
}

/*
 * Build constants for the inbox UI library: debug is off, and each string is looked up by key
 * through StringLookup when the class initializes.
 */
package app.time.inbox.ui;

import app.strings.StringLookup;

public final class InboxUiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = StringLookup.getDecodedStringCached("88793");
  public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("88792");
  public static final String MOENGAGE_INBOX_UI_VERSION = StringLookup.getDecodedStringCached("88794");
}

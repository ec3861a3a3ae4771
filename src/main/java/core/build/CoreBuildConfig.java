/*
 * Core build constants: build type and package name come from StringLookup when the class loads,
 * DEBUG is false, and the version is 130200.
 */
package core.build;

import app.strings.StringLookup;

public final class CoreBuildConfig {
    public static final String BUILD_TYPE = StringLookup.getDecodedStringCached("78074");
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = StringLookup.getDecodedStringCached("78075");
    public static final int MOENGAGE_VERSION = 130200;
}

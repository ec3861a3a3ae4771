package app.config2;

import app.strings.StringDecoder;

/**
 * This class holds basic build info like build type, target library.
 */
public final class BuildInfo {

    /**
     * Build type of this library build.
     */
    public static final String BUILD_TYPE = StringDecoder.getDecodedStringCached("79947");

    /**
     * This flag defines whether this BuildInfo is a debug build or not
     */
    public static final boolean DEBUG = false;

    /**
     * Computed at class initialisation, so unlike DEBUG it is not a compile-time constant.
     */
    public static final String LIBRARY_PACKAGE_NAME = StringDecoder.getDecodedStringCached("79948");
}

/*
 * Exposes SDK_VERSION as a plain int, the same value as CoreBuildConfig's version.
 */
package core.build;

public class SdkVersion {
    public static final int SDK_VERSION = 130200;
}

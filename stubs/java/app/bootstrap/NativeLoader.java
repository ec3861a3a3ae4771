// Stand-in for the app protector's native loader (app.bootstrap): the protector's native library is
// not part of this build, so there is nothing to load.
package app.bootstrap;

public final class NativeLoader {
    private static boolean loaded;

    private NativeLoader() {}

    public static synchronized void load() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}

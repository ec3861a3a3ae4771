package app.prefs;

import app.bootstrap.NativeBridge;

/**
 * This class is a proxy to the preference accessors of NativeBridge and provides static functions only
 */
public class PrefsReader {

    /**
     * Returns value of boolean preference
     * @param key   name of the preference
     * @param defaultValue  fallback value
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return NativeBridge.getBoolean(key, defaultValue);
    }

    /**
     * Returns value of integer preference
     * @param key   name of the preference
     * @param defaultValue  fallback value
     */
    public static int getInt(String key, int defaultValue) {
        return NativeBridge.getInt(key, defaultValue);
    }

    /**
     * Returns value of string preference
     * @param key   name of the preference
     * @param defaultValue  fallback value
     */
    public static String getString(String key, String defaultValue) {
        return NativeBridge.getString(key, defaultValue);
    }

    /**
     * Returns array of string preferences
     * @param key   name of the preference stored as array of strings
     */
    public static String[] getStringArray(String key) {
        return NativeBridge.getStringArray(key);
    }

    /**
     * Returns raw data as binary
     * @param key   raw data whose name is associated with key
     * @param defaultValue  if the preference hasn't been found or can't be decoded
     */
    public static byte[] getBytes(String key, byte[] defaultValue) {
        // A missing string preference returns defaultValue without calling the decoder.
        String rawDataStr = getString(key, null);
        if (rawDataStr == null) return defaultValue;

        // The decoder signals failure with null, which also maps to defaultValue. Null is returned
        // only when defaultValue is null.
        byte[] res = NativeBridge.decodeBytes(rawDataStr);
        if (res == null) return defaultValue;

        return res;
    }

    /**
     * Returns binary data from string
     * @param rawDataStr    encoded data string
     * @param defaultValue  if the string can't be decoded
     */
    public static byte[] parseBytes(String rawDataStr, byte[] defaultValue) {
        // Unlike getBytes, there is no null check here, so rawDataStr reaches the decoder exactly
        // as given.
        byte[] res = NativeBridge.decodeBytes(rawDataStr);
        if (res == null) return defaultValue;

        return res;
    }
}

// Stand-in for the app protector's native bridge (app.bootstrap): its secure preference store is
// kept in memory, its threat score stays at 0 (no threat found), device and carrier values are
// kept as set, and events and passphrase reports are only recorded.
package app.bootstrap;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps values in in-memory maps, one per group name, with a null group sharing the empty-name
 * group; a getter returns its default when the key is missing or holds another type, and each
 * fixed getter returns an empty string, false or 0.
 */
public final class NativeBridge {
    private static final Map<String, Map<String, Object>> groups = new HashMap<>();
    private static final String DEFAULT_GROUP = "";
    private static final List<String> events = new ArrayList<>();
    private static String androidId = "";
    private static String carrierCode = "";
    private static String carrierName = "";

    private NativeBridge() {}

    private static synchronized Map<String, Object> group(String name) {
        return groups.computeIfAbsent(name == null ? DEFAULT_GROUP : name, k -> new HashMap<>());
    }

    private static Object get(String group, String key) {
        synchronized (NativeBridge.class) {
            return group(group).get(key);
        }
    }

    private static synchronized void put(String group, String key, Object value) {
        group(group).put(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) { return getBoolean(DEFAULT_GROUP, key, defValue); }

    public static int getInt(String key, int defValue) { return getInt(DEFAULT_GROUP, key, defValue); }

    public static String getString(String key, String defValue) { return getString(DEFAULT_GROUP, key, defValue); }

    public static String[] getStringArray(String key) {
        Object value = get(DEFAULT_GROUP, key);
        return value instanceof String[] ? (String[]) value : new String[0];
    }

    public static boolean getBoolean(String group, String key, boolean defValue) {
        Object value = get(group, key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public static int getInt(String group, String key, int defValue) {
        Object value = get(group, key);
        // A value stored by putDouble or putBoolean under the same key is not an Integer, so
        // getInt returns defValue.
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public static double getDouble(String group, String key, double defValue) {
        Object value = get(group, key);
        return value instanceof Double ? (Double) value : defValue;
    }

    public static String getString(String group, String key, String defValue) {
        Object value = get(group, key);
        return value instanceof String ? (String) value : defValue;
    }

    public static void putBoolean(String group, String key, boolean value) { put(group, key, value); }

    public static void putInt(String group, String key, int value) { put(group, key, value); }

    public static void putDouble(String group, String key, double value) { put(group, key, value); }

    public static void putString(String group, String key, String value) { put(group, key, value); }

    public static synchronized void remove(String group, String key) { group(group).remove(key); }

    /** Values live in memory only: nothing to write out. */
    public static void save(String group) {}

    /** Preference values are stored as Base64 text. */
    public static byte[] decodeBytes(String raw) {
        return raw == null ? new byte[0] : Base64.getDecoder().decode(raw);
    }

    /** No pinned certificates come with this build. */
    public static String getCertificatesPem() { return ""; }

    public static boolean isProtectedAction(String action) { return false; }

    public static int getScore() { return 0; }

    public static String getScoreState() { return String.valueOf(getScore()); }

    public static synchronized void sendEvent(String apiKey, String name, String data) {
        events.add(name);
    }

    public static synchronized void reportPassphrase(boolean valid, String passphrase, long userData) {
        events.add("passphrase:" + valid);
    }

    /**
     * Returns a copy, so later events do not change a list already handed out.
     */
    public static synchronized List<String> getEvents() { return new ArrayList<>(events); }

    public static void setAndroidId(String id) { androidId = id; }

    public static void setCarrierCode(String code) { carrierCode = code; }

    public static void setCarrierName(String name) { carrierName = name; }

    public static String getInfoField1() { return ""; }

    public static String getInfoField2() { return ""; }

    public static String getInfoField3() { return ""; }

    public static String getInfoField4() { return ""; }

    public static String getInfoField5() { return ""; }

    public static String getInfoField6() { return ""; }

    public static String getInfoField7() { return ""; }

    public static String getInfoField8() { return ""; }

    public static String getInfoField9() { return ""; }

    public static String getInfoField10() { return ""; }

    public static String getInfoField11() { return ""; }

    public static String getInfoField12() { return ""; }

    public static String getInfoField13() { return ""; }

    public static String getInfoField14() { return ""; }
}

/*
 * Exposes typed get and put calls on NativeBridge storage, with each value addressed by a group
 * and a key. The two WithMigration getters first look in the app's default SharedPreferences. A
 * value found there is copied into the group, saved, and removed from SharedPreferences, so later
 * reads go straight to NativeBridge.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ContextHolder;
import app.bootstrap.NativeBridge;

public class PreferenceFacade {
    public static boolean getBoolean(String group, String key, boolean defValue) {
        return NativeBridge.getBoolean(group, key, defValue);
    }

    public static String getStringWithMigration(String group, String key, String defValue) {
        return migrateString(group, key, defValue);
    }

    public static boolean getBooleanWithMigration(String group, String key, boolean defValue) {
        return migrateBoolean(group, key, defValue);
    }

    /**
     * Without a context the code skips the SharedPreferences lookup and reads from NativeBridge.
     */
    private static String migrateString(String group, String key, String defValue) {
        Context context = ContextHolder.get();
        boolean preferencePresent = false;
        String value = defValue;
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            try {
                value = preferences.getString(key, defValue);
            } catch (ClassCastException e) {
                // A stored value of another type yields defValue; because the key still exists,
                // defValue is then migrated and the old entry removed.
                value = defValue;
            }

            if (preferences.contains(key)) {
                preferencePresent = true;
            }
        }

        if (preferencePresent) {
            // The value is written and saved to the group before the old preference is deleted, so
            // a failure during saving does not lose it.
            putString(group, key, value);
            save(group);
            removePreference(context, key);
            return value;
        } else {
            // Runs when nothing was found in SharedPreferences or no context was available.
            return getString(group, key, defValue);
        }
    }

    /**
     * Same flow as migrateString for booleans; for example a stored true is copied to the group,
     * saved, removed, and returned.
     */
    private static boolean migrateBoolean(String group, String key, boolean defValue) {
        Context context = ContextHolder.get();
        boolean preferencePresent = false;
        boolean value = defValue;
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            try {
                value = preferences.getBoolean(key, defValue);
            } catch (ClassCastException e) {
                value = defValue;
            }

            if (preferences.contains(key)) {
                preferencePresent = true;
            }
        }

        if (preferencePresent) {
            putBoolean(group, key, value);
            save(group);
            removePreference(context, key);
            return value;
        } else {
            return getBoolean(group, key, defValue);
        }
    }

    private static void removePreference(Context context, String key) {
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferences.remove(key);
        // apply commits asynchronously, so the removal may reach disk after this method returns.
        preferences.apply();
    }

    public static double getDouble(String group, String key, double defValue) {
        return NativeBridge.getDouble(group, key, defValue);
    }

    public static int getInt(String group, String key, int defValue) {
        return NativeBridge.getInt(group, key, defValue);
    }

    public static String getString(String group, String key, String defValue) {
        return NativeBridge.getString(group, key, defValue);
    }

    public static void putBoolean(String group, String key, boolean value) {
        NativeBridge.putBoolean(group, key, value);
    }

    public static void putDouble(String group, String key, double value) {
        NativeBridge.putDouble(group, key, value);
    }

    public static void putInt(String group, String key, int value) {
        NativeBridge.putInt(group, key, value);
    }

    public static void putString(String group, String key, String value) {
        NativeBridge.putString(group, key, value);
    }

    public static void remove(String group, String key) {
        NativeBridge.remove(group, key);
    }

    /**
     * The put methods only stage values; call save for the group to persist them.
     */
    public static void save(String group) {
        NativeBridge.save(group);
    }
}

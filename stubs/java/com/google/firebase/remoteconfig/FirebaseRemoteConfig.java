// Stand-in for Firebase Remote Config (firebase-config) and the values Google's server holds for this
// app: nothing is fetched from Google. The server's values are those of remote-config.json on the
// class path (stubs/resources; an object value is served as its JSON text). A fetch takes them at
// once, activation makes them active over the in-app defaults, and a key the server lacks answers
// its default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private static Map<String, String> server;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Like Firebase's, the map given replaces the defaults set before. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** The values the server holds from now on (a test's own); null goes back to remote-config.json's. */
    public static synchronized void setServerValues(Map<String, String> values) {
        server = values == null ? null : new HashMap<>(values);
    }

    private static synchronized Map<String, String> serverValues() {
        if (server != null) return server;
        Map<String, String> values = new HashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream("remote-config.json")) {
            if (in == null) return values;
            JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote-config.json", e);
        }
        server = values;
        return values;
    }

    public synchronized Task<Void> fetch() {
        fetched.clear();
        fetched.putAll(serverValues());
        return Tasks.forResult(null);
    }

    /** Answers whether the active values changed: the fetched ones over the defaults. */
    public synchronized Task<Boolean> activate() {
        Map<String, String> next = new HashMap<>(defaults);
        next.putAll(fetched);
        boolean changed = !active.equals(next);
        active.clear();
        active.putAll(next);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        fetch();
        return activate();
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return new FirebaseRemoteConfigValue(value);
    }

    public String getString(String key) { return getValue(key).asString(); }

    public boolean getBoolean(String key) { return getValue(key).asBoolean(); }

    public synchronized FirebaseRemoteConfigSettings getSettings() { return settings; }
}

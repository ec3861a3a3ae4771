// Stand-in for Firebase Remote Config's value (firebase-config): a key without a value reads as
// Firebase's static defaults ("", false, 0).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) { this.value = value == null ? "" : value; }

    public String asString() { return value; }

    public boolean asBoolean() { return Boolean.parseBoolean(value.trim()); }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}

/*
 * Holds storage names resolved once at class load through StringDecoder, plus a Base64 default
 * settings value.
 */
package app.settings;

import app.strings.StringDecoder;

public class StorageConstants {
    public static final String DEFAULT_GROUP_NAME =
            StringDecoder.getDecodedStringCached("101616");
    /**
     * Encodes with the platform default charset and Android's DEFAULT flag, which wraps the output
     * into lines with newline characters.
     */
    public static final String APP_SETTINGS_DEFAULT =
            android.util.Base64.encodeToString(StringDecoder.getDecodedStringCached("101617").getBytes(), android.util.Base64.DEFAULT);
    public static final String ANDROID_EXTERNAL_FILES_FOLDER =
            StringDecoder.getDecodedStringCached("101614");
    public static final String ANDROID_INTERNAL_FILES_FOLDER =
            StringDecoder.getDecodedStringCached("101615");
}

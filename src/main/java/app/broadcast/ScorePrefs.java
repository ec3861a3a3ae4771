package app.broadcast;

import android.content.SharedPreferences;

import app.bootstrap.NativeBridge;
import app.strings.StringDecoder;

/**
 * Reads a string preference, answering two special keys with the score values
 * from NativeBridge instead of the preferences.
 */
public class ScorePrefs {

	private static final String APPDOME_SCORE_KEY = StringDecoder.getDecodedStringCached("103643");
	private static final String APPDOME_SCORE_STATE_KEY = StringDecoder.getDecodedStringCached("103644");

	public static String getString(SharedPreferences preferences, String key, String def) {
		if (key != null) {
			// These two keys are answered by NativeBridge, not the preferences. A null key skips
			// both checks and goes straight to the preferences.
			if (key.equals(StringDecoder.getDecodedStringCached("103645"))) {
				return Integer.toString(NativeBridge.getScore());
			}
			if (key.equals(StringDecoder.getDecodedStringCached("103646"))) {
				return NativeBridge.getScoreState();
			}
		}
		return preferences.getString(key, def);
	}
}

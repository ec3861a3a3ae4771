/*
 * Maps a boolean to one of two cached decoded strings, chosen by value.
 */
package app.broadcast;

import app.strings.StringDecoder;

public class BooleanText {
	public static String bool(boolean value) {
		return value
				? StringDecoder.getDecodedStringCached("103391")
						: StringDecoder.getDecodedStringCached("103392");
	}
}

/*
 * Five channel name constants like LegacyMessageChannels, decoded from their own keys on
 * initialisation; implementing classes can use them unqualified.
 */
package app.notify.channel;

import app.strings.StringDecoder;

public interface MessageChannels {
	static final String EMAIl = StringDecoder.decode("82775");
	static final String SMS = StringDecoder.decode("82777");
	static final String WHATSAPP = StringDecoder.decode("82778");
	static final String IOS_PUSH = StringDecoder.decode("82776");
	static final String ANDROID_PUSH = StringDecoder.decode("82774");
}

/*
 * Five channel name constants, each decoded by StringDecoder when the interface initialises, from
 * keys distinct from those in MessageChannels.
 */
package app.notify.channel;

import app.strings.StringDecoder;

public interface LegacyMessageChannels {
	static final String EMAIl = StringDecoder.decode("82738");
	static final String SMS = StringDecoder.decode("82740");
	static final String WHATSAPP = StringDecoder.decode("82741");
	static final String IOS_PUSH = StringDecoder.decode("82739");
	static final String ANDROID_PUSH = StringDecoder.decode("82737");
	
}

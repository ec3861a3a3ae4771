/*
 * Holds an encryption on/off flag, a key and a key version, all visible only inside the module;
 * defaultConfig builds one with encryption turned off.
 */
package app.model

import app.strings.StringDecoder

class EncryptionConfig(
    internal val isEncryptionEnabled: Boolean,
    internal val decodedEncryptionKey: String,
    internal val keyVersion: String,
) {

    companion object {
        @JvmStatic
        fun defaultConfig(): EncryptionConfig {
            // The same value serves as both key and key version
            val defaultValue = StringDecoder.getDecodedStringCached("82223")
            return EncryptionConfig(
                false,
                defaultValue,
                defaultValue
            )
        }
    }
}

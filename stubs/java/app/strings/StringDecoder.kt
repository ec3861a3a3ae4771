/*
 * Stand-in for the protector's string decoder: each method answers its key (see StubStrings).
 */
package app.strings

object StringDecoder {
    @JvmStatic fun getDecodedStringCached(key: String): String = StubStrings.of(key)

    /** The same lookup for the callers that name its parameter token. */
    @JvmStatic fun getDecodedStringCached(token: String, vararg unused: Unit): String = StubStrings.of(token)
    @JvmStatic fun getDecodedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun getEncodedStringCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun getCachedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeStringCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeStringFromKey(key: String): String = StubStrings.of(key)
    @JvmStatic fun cachedStringDecode(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun decode(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeStr(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeFlag(key: String): String = StubStrings.of(key)
    @JvmStatic fun decrypt(key: String): String = StubStrings.of(key)
    @JvmStatic fun encode(key: String): String = StubStrings.of(key)
    @JvmStatic fun fromString(key: String): String = StubStrings.of(key)
    @JvmStatic fun get(key: String): String = StubStrings.of(key)
}

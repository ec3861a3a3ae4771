/*
 * Stand-in for the protector's string lookup: each method answers its key (see StubStrings).
 */
package app.strings

object StringLookup {
    @JvmStatic fun getDecodedStringCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun getDecodedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeStringCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodedStringCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeCached(key: String): String = StubStrings.of(key)
    @JvmStatic fun cachedStringOf(key: String): String = StubStrings.of(key)
    @JvmStatic fun cachedDecodedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun getCachedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decode(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeAppString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeStringForUsage(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodeOrigin(key: String): String = StubStrings.of(key)
    @JvmStatic fun decoded(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodedString(key: String): String = StubStrings.of(key)
    @JvmStatic fun decodedStr(key: String): String = StubStrings.of(key)
    @JvmStatic fun decrypt(key: String): String = StubStrings.of(key)
    @JvmStatic fun dishStringSilent(key: String): String = StubStrings.of(key)
    @JvmStatic fun stringValue(key: String): String = StubStrings.of(key)
    @JvmStatic operator fun get(key: String): String = StubStrings.of(key)
    @JvmStatic fun getString(key: String): String = StubStrings.of(key)
    @JvmStatic fun lookup(key: String): String = StubStrings.of(key)
    @JvmStatic fun lookUp(key: String): String = StubStrings.of(key)
    @JvmStatic fun resolve(key: String): String = StubStrings.of(key)
    @JvmStatic fun by(key: String): String = StubStrings.of(key)
    @JvmStatic fun s(key: String): String = StubStrings.of(key)
    @JvmStatic fun DECODE(key: String): String = StubStrings.of(key)
    @JvmStatic fun getD(key: Int): String = StubStrings.of(key.toString())
    @JvmStatic fun qc49a73ba(key: String): String = StubStrings.of(key)
}

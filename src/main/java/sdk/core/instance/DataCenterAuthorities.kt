package sdk.core.instance

import app.strings.StringLookup.getDecodedStringCached

/**
 * An object containing the authority of each data center
 */
internal object DataCenterAuthorities {
    /**
     * The first is looked up on every access (the stand-in backend's address is set when it
     * starts), the others once on first access of this object. These are not const, so they
     * cannot serve as annotation arguments.
     */
    val AUTHORITY_DATA_CENTER_01: String get() = getDecodedStringCached("79728")
    @JvmField val AUTHORITY_DATA_CENTER_02: String = getDecodedStringCached("79729")
    @JvmField val AUTHORITY_DATA_CENTER_03: String = getDecodedStringCached("79730")
    @JvmField val AUTHORITY_DATA_CENTER_04: String = getDecodedStringCached("79731")
    @JvmField val AUTHORITY_DATA_CENTER_05: String = getDecodedStringCached("79732")
    @JvmField val AUTHORITY_DATA_CENTER_06: String = getDecodedStringCached("79733")
    @JvmField val AUTHORITY_DATA_CENTER_100: String = getDecodedStringCached("79734")
}
